/*
 * Draws and hit-tests a round menu: four 90-degree sectors around a centre button whose radius is
 * CORE_RATIO of the menu's radius, which is half the view's shorter side. onTouchEvent maps each
 * down, up and cancel to a position with getPosition, stores a pressed position in mPressed,
 * redraws, and passes the event and position to the listener. onDraw colours the pressed part.
 * Subclasses read mPressed and CORE_RATIO to draw over the same geometry.
 */
package com.welnorel.rep.dlroundmenuview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welnorel.rep.dlroundmenuview.Interface.OnMenuTouchListener;
import com.welnorel.rep.dlroundmenuview.utils.DLMathUtils;

/**
 * Round direction menu: four sectors (top, right, bottom, left) around a centre button. A press
 * and its release or cancel are reported with the position they fall on.
 */
public class DLRoundMenuView extends View {
    /**
     * Marks a point outside the menu, kept apart from -1 for the centre and 0 to 3 for the
     * sectors.
     */
    private static final int NONE = -2;
    protected static final float CORE_RATIO = 0.35f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private OnMenuTouchListener mListener;
    protected int mPressed = NONE;

    public DLRoundMenuView(Context context) {
        super(context);
    }

    public DLRoundMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMenuTouchListener(OnMenuTouchListener listener) {
        mListener = listener;
    }

    /**
     * -1 inside the centre button, else the sector (0 top, clockwise), NONE outside the menu.
     */
    private int getPosition(float x, float y) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        double distance = DLMathUtils.getDistanceFromTwoSpot(centerX, centerY, x, y);
        float radius = Math.min(centerX, centerY);
        if (distance > radius) {
            return NONE;
        }
        // A point exactly on the outer radius counts as inside, while the centre test uses a
        // strict less-than.
        if (distance < radius * CORE_RATIO) {
            return -1;
        }
        double rotation = DLMathUtils.getRotationBetweenLines(centerX, centerY, x, y);
        // With rotation in degrees from the top, clockwise, adding 45 centres each sector on its
        // axis. For example, 30 gives 75/90, sector 0; 100 gives 145/90, sector 1; and 350 gives
        // 395/90 = 4, which % 4 wraps back to 0.
        return (int) ((rotation + 45) / 90) % 4;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The position is computed for every action, so an up or cancel reports where the finger
        // is at that moment, not where it went down.
        int position = getPosition(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Declining a down outside the circle keeps the rest of that gesture away from
                // this view, so touches in the square's corners pass on.
                if (position == NONE) {
                    return false;
                }
                mPressed = position;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPressed = NONE;
                break;
            // Moves neither redraw nor notify the listener, and the press stays where the down
            // landed.
            default:
                return true;
        }
        invalidate();
        if (mListener != null) {
            mListener.OnTouch(event, position);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float radius = Math.min(centerX, centerY);
        mOval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        for (int position = 0; position < 4; position++) {
            // Canvas angles start at 3 o'clock; the top sector spans -135 to -45 degrees.
            mPaint.setColor(mPressed == position ? Color.parseColor("#1565C0") : Color.parseColor("#90A4AE"));
            // Each sector spans 88 degrees and starts 1 degree in, which leaves a 2-degree gap
            // between neighbours; position 0 runs from -134 to -46.
            canvas.drawArc(mOval, -134 + 90 * position, 88, true, mPaint);
        }
        mPaint.setColor(mPressed == -1 ? Color.parseColor("#1565C0") : Color.parseColor("#546E7A"));
        // The centre is drawn after the sectors so its circle covers their inner ends.
        canvas.drawCircle(centerX, centerY, radius * CORE_RATIO, mPaint);
    }
}
