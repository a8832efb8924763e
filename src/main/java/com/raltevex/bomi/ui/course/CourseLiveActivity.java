/*
 * Hosts a CourseLiveFragment. newIntent packs the course, video and live ids as extras, and
 * initViews reads them back and places the fragment in the container. Activity results are passed
 * on to UMShareAPI.
 */
package com.raltevex.bomi.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.UMShareAPI;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.base.BaseActivity;

public class CourseLiveActivity extends BaseActivity {

  public static Intent newIntent(Context context, String courseId, String videoId, String liveId) {
    Intent intent = new Intent(context, CourseLiveActivity.class);
    // These keys must match the ones read in readIntentExtras; note that the live id is stored
    // under "id1".
    intent.putExtra("id", courseId);
    intent.putExtra("id1", liveId);
    intent.putExtra("video_id", videoId);
    return intent;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragement_layout;
  }
  private String courseId;
  private String videoId;
  private String liveId;

  @Override protected void initViews(Bundle savedInstanceState) {
    readIntentExtras();

    // commitAllowingStateLoss does not throw if the activity's state was already saved, though the
    // transaction may then be lost.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.container, CourseLiveFragment.newInstance(courseId, videoId, liveId))
        .commitAllowingStateLoss();
  }

  private void readIntentExtras() {
    courseId = getIntent().getStringExtra("id");
    liveId = getIntent().getStringExtra("id1");
    videoId = getIntent().getStringExtra("video_id");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }
}
