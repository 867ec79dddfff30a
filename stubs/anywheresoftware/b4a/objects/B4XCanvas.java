// Stand-in for B4A's runtime: B4XCanvas, drawing into a bitmap the size of a view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XCanvas {
    private Bitmap bitmap;
    private Canvas canvas;

    public static class B4XRect {
        public float Left, Top, Right, Bottom;

        public float getTop() {
            return Top;
        }

        public float getHeight() {
            return Bottom - Top;
        }

        public float getCenterX() {
            return (Left + Right) / 2;
        }
    }

    /**
     * Drawing goes only into this off-screen bitmap, which the view never shows; B4A's B4XCanvas
     * draws onto the view itself.
     */
    public void Initialize(B4XViewWrapper view) {
        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    private static Paint paint(B4XViewWrapper.B4XFont font) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(font.typeface);
        p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, font.size,
                BA.applicationContext.getResources().getDisplayMetrics()));
        return p;
    }

    public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
        Rect r = new Rect();
        paint(font).getTextBounds(text, 0, text.length(), r);
        B4XRect b = new B4XRect();
        b.Left = r.left;
        b.Top = r.top;
        b.Right = r.right;
        b.Bottom = r.bottom;
        return b;
    }

    public B4XRect getTargetRect() {
        B4XRect b = new B4XRect();
        b.Right = bitmap.getWidth();
        b.Bottom = bitmap.getHeight();
        return b;
    }

    public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color,
            Paint.Align align) {
        Paint p = paint(font);
        p.setColor(color);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
    }

    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(),
                bitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    public void Release() {
        canvas = null;
    }
}
