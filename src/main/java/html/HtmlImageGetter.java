/*
 * Supplies images to Html's ImageGetter callback for a TextView. getDrawable returns a
 * placeholder-sized drawable at once, and an AsyncTask downloads the real bitmap and swaps it in.
 * The LevelListDrawable is the shared state: level 0 holds the default picture and level 1 the
 * downloaded bitmap. Setting the text again after the swap makes the TextView lay out with the new
 * bounds.
 */
package html;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.raltevex.bomi.R;

import util.ScreenUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class HtmlImageGetter implements Html.ImageGetter {
	private Context context;
	private TextView textView;

	public HtmlImageGetter(Context context, TextView textView) {
		this.context = context;
		this.textView = textView;
	}

	@Override
	public Drawable getDrawable(String url) {
		LevelListDrawable levelListDrawable = new LevelListDrawable();
		Drawable defaultBitmap = context.getResources().getDrawable(R.mipmap.ic_default_pic);
		levelListDrawable.addLevel(0, 0, defaultBitmap);
		// The bounds span the full screen width at the placeholder's own height, so the text
		// reserves space before the download finishes.
		levelListDrawable.setBounds(0, 0, ScreenUtils.getScreenWidth(context), defaultBitmap.getIntrinsicHeight());

		// The url and drawable are passed as untyped params and read back by position in
		// decodeBitmap, so this order must match.
		new ImageLoadTask().execute(url, levelListDrawable);

		return levelListDrawable;
	}

	class ImageLoadTask extends AsyncTask<Object, Void, Bitmap> {

		private LevelListDrawable levelListDrawable;

		@Override
		protected Bitmap doInBackground(Object... params) {
			return decodeBitmap(params);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			applyBitmap(bitmap);
		}

		protected Bitmap decodeBitmap(Object... params) {
			String url = (String) params[0];
			levelListDrawable = (LevelListDrawable) params[1];
			Bitmap bitmap = null;

			// A failed open returns null, and so does data that cannot be decoded. In both cases
			// applyBitmap keeps the placeholder.
			try {
				bitmap = BitmapFactory.decodeStream(new URL(url).openStream());
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		protected void applyBitmap(Bitmap bitmap) {
			if (bitmap != null) {
				BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);

				levelListDrawable.addLevel(1, 1, bitmapDrawable);

				// The new level has to exist before setLevel(1) selects it, and the bounds are
				// widened to the screen before the TextView redraws.
				levelListDrawable = resizeDrawable(context, levelListDrawable, bitmap.getWidth(), bitmap.getHeight());
				levelListDrawable.setLevel(1);

				textView.invalidate();

				CharSequence t = textView.getText();
				// Setting the same text again makes the TextView measure and lay out again with
				// the drawable's new height.
				textView.setText(t);
			}
		}

		public LevelListDrawable resizeDrawable(Context context, LevelListDrawable levelListDrawable, int bitmapWidth, int bitmapHeight) {
			int windowWidth = ScreenUtils.getScreenWidth(context);
			// The height is scaled to keep the aspect ratio at screen width. For example, a
			// 1080-pixel screen and a 600×400 bitmap give 1080 × 400 / 600 = 720.
			long newHeight = windowWidth * bitmapHeight / bitmapWidth;
			levelListDrawable.setBounds(0, 0, windowWidth, (int) newHeight);
			return levelListDrawable;
		}
	}
}
