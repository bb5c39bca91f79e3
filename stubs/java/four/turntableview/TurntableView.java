/*
 * Stand-in for the turntable view library (not served): a wheel of named segments that turns to a
 * random one.
 */
package four.turntableview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TurntableView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private List<String> contents = new ArrayList<>();
    private float rotation;

    public TurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContents(int count, List<String> contents) {
        this.contents = new ArrayList<>(contents.subList(0, Math.min(count, contents.size())));
        invalidate();
    }

    /** Turns the given number of full rounds plus a random share, then names the segment reached. */
    public void startTurn(int rounds, OnTurnListener listener) {
        listener.onTurnStart();
        if (contents.isEmpty()) return;
        int position = random.nextInt(contents.size());
        rotation = -(360f * rounds + 360f * position / contents.size());
        invalidate();
        postDelayed(() -> listener.onTurnEnd(position, contents.get(position)), 300);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = contents.size();
        if (n == 0) return;
        float size = Math.min(getWidth(), getHeight());
        RectF oval = new RectF(0, 0, size, size);
        float sweep = 360f / n;
        paint.setTextSize(size / 16);
        for (int i = 0; i < n; i++) {
            float start = rotation + i * sweep - 90;
            paint.setColor(i % 2 == 0 ? 0xFFFFC107 : 0xFF3F51B5);
            canvas.drawArc(oval, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2);
            paint.setColor(i % 2 == 0 ? 0xFF000000 : 0xFFFFFFFF);
            canvas.drawText(contents.get(i), (float) (size / 2 + Math.cos(mid) * size / 3) - size / 12,
                    (float) (size / 2 + Math.sin(mid) * size / 3), paint);
        }
    }
}
