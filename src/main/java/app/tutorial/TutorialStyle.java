/*
 * Holds styling options for tutorial screens and applies them to Android views. Fields hold
 * resource ids and flags, set directly or through chainable setters, and the apply methods push
 * them onto a page layout, text view, button and dots indicator. A zero or null field means the
 * view is left as it is. Page backgrounds cycle through the colors and backgrounds arrays by page
 * position, and color changes fade in through an animator.
 */
package app.tutorial;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.core.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public class TutorialStyle {

    public boolean autoStart;
    public boolean loop;
    public boolean hidden;
    public boolean centered;
    public int activityLayout;
    public int pageLayout;
    public int textSize;
    public int textColor;
    /**
     * These hold resource ids, which are resolved with ContextCompat when applied, not ARGB
     * values.
     */
    public int[] colors;
    public int[] backgrounds;
    public int dotColor;
    public int buttonColor;
    public int buttonTextSize;
    public int buttonTextColor;
    public int buttonBackground;
    public LinearLayout.LayoutParams buttonLayoutParams;
    public int nextText;
    public int gotoAppText;

    /**
     * The context argument is not used; only the default layout and string resource ids are set.
     */
    public TutorialStyle(Context context) {
        activityLayout = R.layout.adm_activity_tutorial;
        pageLayout = R.layout.adm_tutorial_page;
        nextText = R.string.adm_tutorial_next;
        gotoAppText = R.string.adm_tutorial_goto_app;
    }

    /**
     * Each setter returns this, so calls chain, e.g. new
     * TutorialStyle(ctx).setTextColor(a).setColors(b, c).
     */
    public TutorialStyle setButtonBackground(int buttonBackground) {
        this.buttonBackground = buttonBackground;
        return this;
    }

    public TutorialStyle setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
        return this;
    }

    public TutorialStyle setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public TutorialStyle setColors(int... colors) {
        this.colors = colors;
        return this;
    }

    public void applyBackground(final LinearLayout layout, int position) {
        if (layout == null) return;
        if (colors != null && colors.length > 0) {
            // The position wraps around the array: with three colors, position 4 picks colors[1].
            int colorId = colors[position % colors.length];
            int colorInt = ContextCompat.getColor(layout.getContext(), colorId);
            animateBackground(layout, colorInt);
        }
        // When both arrays are set, this drawable is set after the color animation starts, and the
        // animation's later frames set a plain color again.
        if (backgrounds != null && backgrounds.length > 0) {
            int bgId = backgrounds[position % backgrounds.length];
            layout.setBackground(ContextCompat.getDrawable(layout.getContext(), bgId));
        }
    }

    public void applyTextStyle(TextView textView) {
        if (textView == null) return;
        if (textColor != 0)
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), textColor));
        if (textSize != 0)
            textView.setTextSize(textSize);
    }

    public final void animateBackground(final LinearLayout layout, final int newColor) {
        // Lấy màu hiện tại
        int currentColor = 0;
        // Any background that is not a ColorDrawable counts as 0, so the fade starts from
        // transparent.
        if (layout.getBackground() instanceof ColorDrawable) {
            currentColor = ((ColorDrawable) layout.getBackground()).getColor();
        }

        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(),
                currentColor, newColor);

        colorAnimation.setDuration(250); // 0.25 giây
        colorAnimation.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        // Each frame sets the interpolated ARGB value that ArgbEvaluator produces
                        // between the start and end colors.
                        layout.setBackgroundColor((int) animator.getAnimatedValue());
                    }
                });

        colorAnimation.start();
    }

    public void applyButtonStyle(Button button, int position) {
        if (button == null) return;
        if (buttonTextSize != 0) button.setTextSize(buttonTextSize);
        if (buttonTextColor != 0)
            button.setTextColor(ContextCompat.getColor(button.getContext(), buttonTextColor));
        if (buttonBackground != 0)
            button.setBackground(ContextCompat.getDrawable(button.getContext(), buttonBackground));
        // If buttonBackground is also set, this color is applied second and replaces that
        // drawable.
        if (buttonColor != 0)
            button.setBackgroundColor(ContextCompat.getColor(button.getContext(), buttonColor));
        if (buttonLayoutParams != null) button.setLayoutParams(buttonLayoutParams);
        // Setting hidden only hides the button; this method never makes it visible again.
        if (hidden) button.setVisibility(View.GONE);
    }

    public void applyDotsStyle(WormDotsIndicator indicator) {
        if (indicator == null) return;
        if (dotColor != 0) {
            indicator.setDotIndicatorColor(ContextCompat.getColor(indicator.getContext(), dotColor));
            // The same color is used for both the filled dot and the stroke dots.
            indicator.setStrokeDotsIndicatorColor(ContextCompat.getColor(indicator.getContext(), dotColor));
        }
    }
}
