/*
 * Dots are redrawn only when a page is selected, unlike the library, whose worm slides between
 * dots while scrolling.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Replacement for the dots indicator library (served for AndroidX only): one dot per page of a
 * ViewPager, the current one filled, the others drawn as rings.
 */
public class WormDotsIndicator extends View {
    public ViewPager viewPager;
    public int dotColor = Color.WHITE;
    public int strokeColor = Color.WHITE;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float dot = 12 * getResources().getDisplayMetrics().density;

    /**
     * Layout attributes are ignored, unlike the library, which reads dot colours and size from
     * them.
     */
    public WormDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(dot / 6);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        requestLayout();
    }

    public void setDotIndicatorColor(int color) {
        dotColor = color;
        invalidate();
    }

    public void setStrokeDotsIndicatorColor(int color) {
        strokeColor = color;
        invalidate();
    }

    public int getDotCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) (dot * 2 * Math.max(getDotCount(), 1)), (int) (dot * 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < getDotCount(); i++) {
            boolean current = i == viewPager.getCurrentItem();
            paint.setStyle(current ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(current ? dotColor : strokeColor);
            canvas.drawCircle(dot * (2 * i + 1), dot, dot / 2, paint);
        }
    }
}
