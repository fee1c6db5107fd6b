package comm.essagechat.listing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import com.bridetor.core.tutorial.AdmTutorialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app on Robolectric, its host here, as the phone's launcher would: each screen the app
 * asks for is started in turn, printed, and saved as target/screens/N-Name.png. On the tutorial it
 * taps the button, as a person going through it would.
 * Run: mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher extends AppTest {

    @Test
    public void launch() throws Exception {
        // The phone has a few messengers; the store is out of reach (AppTest).
        install("com.whatsapp");
        install("com.viber.voip");
        install("com.skype.raider");
        // The walk starts from the app's own launch intent. If there is none, the loop does not
        // run.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        new File("target/screens").mkdirs();
        // At most 10 screens are visited, so screens that keep opening one another still end the
        // walk.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            // Robolectric does not follow startActivity, so the named class is built here with the
            // intent it was given.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle(4);
            System.out.println("Screen " + screen + ": " + activity.getClass().getName());
            save(activity, "target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
            // A screen that starts nothing ends the walk, except the tutorial, whose button is
            // pressed until it starts the next screen.
            intent = shadowOf(activity).getNextStartedActivity();
            while (intent == null && activity instanceof AdmTutorialActivity) {
                ((AdmTutorialActivity) activity).nextButton.performClick();
                settle(1);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    // Lets the main looper and the app's background threads run for about the given seconds.
    static void settle(int seconds) throws InterruptedException {
        // Each second is 10 rounds of 100 ms looper time plus 20 ms real sleep. For example, 4
        // gives 40 rounds: 4 s on the looper and 0.8 s of real time.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    static void save(Activity activity, String path) throws Exception {
        View view = activity.getWindow().getDecorView();
        // This uses the laid-out size. The 360x640 dp xhdpi qualifiers give 720x1280 px, and
        // NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
