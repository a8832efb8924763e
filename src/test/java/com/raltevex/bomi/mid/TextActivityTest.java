/*
 * Opens TextActivity with the intent newIntent builds from a title and a text, checks both show in
 * its window and that the back icon finishes the screen.
 */
package com.raltevex.bomi.mid;

import com.raltevex.bomi.AppTestCase;
import com.raltevex.bomi.R;
import com.raltevex.bomi.ui.push.TextActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertTrue;

/** Issue 9, job 5: the push text page. */
public class TextActivityTest extends AppTestCase {

    @Test
    public void showsTitleAndContentAndGoesBack() {
        TextActivity text = Robolectric.buildActivity(TextActivity.class,
                TextActivity.newIntent(context(), "系统通知", "明晚八点直播间见")).setup().get();
        assertTrue(texts(text.getWindow().getDecorView()).containsAll(
                Arrays.asList("系统通知", "明晚八点直播间见")));
        text.findViewById(R.id.iv_left).performClick();
        assertTrue(text.isFinishing());
    }
}
