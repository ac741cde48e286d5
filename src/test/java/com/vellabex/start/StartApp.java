/*
 * Launches the companion activity and the keyboard service under Robolectric with native graphics
 * on an xhdpi 411x820 dp screen, then prints every visible text and saves a PNG of each view. It
 * is a JUnit test only so the Robolectric runner can start it, and it asserts nothing.
 */
package com.vellabex.start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.vellabex.AppTestSupport;
import com.vellabex.service.VellaBexInputService;
import com.vellabex.ui.DamyBaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, under Robolectric: DamyApp as the Application, the launcher
 * activity, then the keyboard service with its input view. Prints what each shows and writes a
 * picture of each to target/. Run it with the README's start command; it is not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp-xhdpi")
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws IOException {
        DamyBaseActivity activity = Robolectric.buildActivity(DamyBaseActivity.class).setup().get();
        idle(500);
        View screen = activity.getWindow().getDecorView();
        System.out.println("== DamyBaseActivity shows:");
        printTexts(screen);
        save(screen, "start-activity.png");

        // The system binds the input method service and asks it for its view when a field takes focus.
        VellaBexInputService keyboard = Robolectric.buildService(VellaBexInputService.class).create().get();
        View input = keyboard.onCreateInputView();
        keyboard.onStartInputView(new EditorInfo(), false);
        // Polls every 50 ms for up to 20 s; on timeout it carries on and renders whatever the
        // keyboard shows.
        long deadline = System.currentTimeMillis() + 20000;
        while (keyboard.keyboards == null && System.currentTimeMillis() < deadline) {
            idle(50);
        }
        // Falls back to 1080 px if the decor view has not been laid out and reports width 0.
        int width = screen.getWidth() > 0 ? screen.getWidth() : 1080;
        input.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());
        System.out.println("== The keyboard shows:");
        printTexts(input);
        save(input, "start-keyboard.png");
    }

    private static void printTexts(View view) {
        // GONE and INVISIBLE subtrees are skipped whole; the rest is walked depth first in child
        // order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(View view, String name) throws IOException {
        // createBitmap throws IllegalArgumentException when either size is 0, so the view must
        // already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target directory must already exist, otherwise FileOutputStream throws
        // FileNotFoundException.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (picture: " + file.getPath() + ")");
    }
}
