package com.dorlalia.flutter_ibmp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.dorlalia.flutter_ibmp.R;
import com.welnorel.rep.dlroundmenuview.DLRoundMenuView;

/**
 * The PTZ direction menu of the monitor player: a word on each sector (top, right, bottom, left) and on
 * the centre button (the automatic pan).
 */
public class MyDLRoundMenuView extends DLRoundMenuView {
    // Direction from the centre to the middle of each sector: top, right, bottom, left.
    private static final float[][] OFFSETS = {{0, -1}, {1, 0}, {0, 1}, {-1, 0}};
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] mWords;
    private final String mCenterWord;

    public MyDLRoundMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The order must match OFFSETS and the sector numbers 0 to 3 used by mPressed.
        mWords = new String[]{context.getString(R.string.ptz_up), context.getString(R.string.ptz_right),
                context.getString(R.string.ptz_down), context.getString(R.string.ptz_left)};
        mCenterWord = context.getString(R.string.ptz_auto);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The base class draws the sectors first, so the words paint on top of them.
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // This is the same radius the base view draws with, so the words stay inside its circle.
        float radius = Math.min(centerX, centerY);
        // For example, a radius of 200 gives text 44 pixels high.
        mTextPaint.setTextSize(radius * 0.22f);
        // Half the text's height, to set its middle on the point given.
        float baseline = -(mTextPaint.ascent() + mTextPaint.descent()) / 2;
        // This is midway between the centre button's edge and the rim. A radius of 200 gives 135,
        // between 70 and 200.
        float distance = radius * (1 + CORE_RATIO) / 2;
        for (int position = 0; position < 4; position++) {
            // Dark on the light sector, white on the pressed (dark) one.
            mTextPaint.setColor(mPressed == position ? Color.WHITE : Color.parseColor("#263238"));
            canvas.drawText(mWords[position], centerX + OFFSETS[position][0] * distance,
                    centerY + OFFSETS[position][1] * distance + baseline, mTextPaint);
        }
        mTextPaint.setColor(Color.WHITE);
        // The centre word is white whether or not the button is pressed, since the button is
        // always dark.
        canvas.drawText(mCenterWord, centerX, centerY + baseline, mTextPaint);
    }
}
