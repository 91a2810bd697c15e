/*
 * Renders a friend's nickname into a bitmap and shows it as one inline image in text, so the name
 * acts as a single span. The constructor draws the bitmap once. getDrawable wraps that bitmap in a
 * new drawable sized to its pixels, and getFriend lets the code holding the text find the friend
 * for a span.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.FriendsBean;

public class NicknameSpan extends DynamicDrawableSpan {

    private FriendsBean.DataBean friend;
    private Context context;
    private Bitmap bitmap;

    public NicknameSpan(Context context, FriendsBean.DataBean friend) {
        this.context = context;
        this.friend = friend;
        // The bitmap is rendered once here; setFriend does not re-render it. An empty nickname
        // gives a blank bitmap of at least one pixel.
        bitmap = renderText(friend.getNickname());
    }

    public FriendsBean.DataBean getFriend() {
        return friend;
    }

    public void setFriend(FriendsBean.DataBean friend) {
        this.friend = friend;
    }

    private Bitmap renderText(String text) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // set any paint styling you want, such as color, size etc
        paint.setColor(context.getResources().getColor(R.color.color_blue576));
        paint.setTextSize(50);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Width comes from measureText, which includes glyph advance, while height comes from the
        // glyph bounds. Both are at least 1 because Bitmap.createBitmap rejects sizes of zero.
        int width = Math.max(1, (int) paint.measureText(text));
        int height = Math.max(1, bounds.height());
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // bounds.top is negative above the baseline. Drawing at baseline height - bounds.bottom
        // puts descenders on the bitmap's bottom edge. Example: top -36 and bottom 10 give height
        // 46 and baseline 36.
        canvas.drawText(text, bounds.left, height - bounds.bottom, paint);
        return bitmap;
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        // The bounds must be set, because DynamicDrawableSpan sizes and places the span from the
        // drawable's bounds.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return drawable;
    }
}
