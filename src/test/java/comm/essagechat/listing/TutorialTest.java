/*
 * Walks the first-start path from the splash screen, through the three tutorial pages of Policy,
 * to MainActivity. Each page's text, colour and image are checked, along with the styling of the
 * Next button and the label it shows on the last page.
 */
package comm.essagechat.listing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import comm.essagechat.listing.activity.MainActivity;
import comm.essagechat.listing.activity.Policy;
import comm.essagechat.listing.activity.Splash;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TutorialTest extends AppTest {

    @Test
    public void splashLeadsThroughTheThreeTutorialPagesToTheMainScreen() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        until(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Policy.class.getName(), next.getComponent().getClassName());

        Policy policy = Robolectric.buildActivity(Policy.class, next).setup().get();
        // texts[page] and images[page] are the resource ids expected on the same page, compared by
        // index.
        int[] texts = {0x7f0e00a8, 0x7f0e00aa, 0x7f0e00ac};
        int[] images = {0x7f0700d4, 0x7f0700d5, 0x7f0700af};
        for (int page = 0; page < 3; page++) {
            // Builds each page's view through the adapter directly, so pages not yet shown can be
            // checked too.
            View view = (View) policy.viewPager.getAdapter().instantiateItem(policy.viewPager, page);
            TextView text = view.findViewById(R.id.tutorial_text);
            assertEquals(app.getString(texts[page]), text.getText().toString());
            assertEquals(app.getColor(0x7f050034), text.getCurrentTextColor());
            ImageView image = view.findViewById(R.id.tutorial_image);
            // Compares the resource the drawable was made from, not its pixels.
            assertEquals(images[page], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // The background turns red only after a delay, so the test waits for it.
        until(() -> ((ColorDrawable) policy.root.getBackground()).getColor() == app.getColor(R.color.red));
        assertEquals(app.getColor(R.color.white), policy.nextButton.getCurrentTextColor());
        assertEquals(app.getColor(R.color.colorAccent), ((ColorDrawable) policy.nextButton.getBackground()).getColor());

        assertEquals(app.getString(R.string.adm_tutorial_next), policy.nextButton.getText().toString());
        // Each click before the last page moves the pager one page: 0 to 1, then 1 to 2.
        policy.nextButton.performClick();
        assertEquals(1, policy.viewPager.getCurrentItem());
        policy.nextButton.performClick();
        assertEquals(2, policy.viewPager.getCurrentItem());
        // On the last page the button's label changes, and its next click leaves the tutorial.
        assertEquals(app.getString(R.string.adm_tutorial_goto_app), policy.nextButton.getText().toString());
        policy.nextButton.performClick();
        until(policy::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
    }
}
