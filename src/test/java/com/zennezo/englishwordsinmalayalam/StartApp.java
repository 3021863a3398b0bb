/*
 * Drives the same start as ScreensTest.startApp, but builds MainActivity from the recorded intent
 * itself and waits for the consent update. It then prints what it finds instead of asserting, so
 * it checks no content. print walks the content tree depth first, writing each visible TextView's
 * text in layout order.
 */
package com.zennezo.englishwordsinmalayalam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import consent.ConsentExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: launches FirstActivity under Robolectric, lets the 2 s splash pass and prints
 * what the screen then shows. Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws InterruptedException {
        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(first).getNextStartedActivity();
        // The intent FirstActivity started is used to build MainActivity, so its extras arrive as
        // in a real start.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The consent update runs on its executor's thread; wait for it, then run what it posted.
        CountDownLatch updated = new CountDownLatch(1);
        new ConsentExecutor().execute(updated::countDown);
        updated.await();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("FirstActivity finishing: " + first.isFinishing());
        System.out.println("Now showing " + main.getClass().getSimpleName() + ":");
        print(main.findViewById(R.id.content));
        Dialog consent = ShadowDialog.getLatestDialog();
        // getLatestDialog is null when no dialog was ever shown, hence the null check.
        System.out.println("Consent form over it: " + (consent != null && consent.isShowing()));
    }

    private static void print(View view) {
        // Buttons and other TextView subclasses print too. The visibility check applies to the
        // TextView itself, so a visible TextView inside a hidden group still prints.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
