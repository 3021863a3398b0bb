/*
 * Robolectric tests of the consent flow: the blocking first-run form, the preconditions of
 * requestConsentForm, and the one-shot rule of a loaded form. The consent update runs on a
 * ConsentExecutor thread and posts its result to the main looper. Each test therefore waits with
 * awaitUpdate before checking dialogs or the stored status.
 */
package com.zennezo.englishwordsinmalayalam;

import static com.zennezo.englishwordsinmalayalam.ScreensTest.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import app.handlers.ConsentFormListener;
import consent.ConsentExecutor;
import consent.ConsentFormClient;
import consent.ConsentFormLoader;
import consent.ConsentFormView;
import consent.ConsentRequestHelper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    /** Waits for the consent executor's thread, then runs what it posted to the main thread. */
    static void awaitUpdate() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // A task queued behind the update can only finish after it, so the latch opening means the
        // update has run.
        new ConsentExecutor().execute(done::countDown);
        done.await();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int status() {
        // Returns the status stored under "consent_status", or 0 when nothing has been saved yet.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("consent_status", 0);
    }

    @Test
    public void firstStartShowsTheFormUntilConsentIsGiven() throws InterruptedException {
        startApp();
        awaitUpdate();
        // After the first update the status is 2 and the form is up. It is not cancelable, so the
        // back key leaves it showing.
        assertEquals(2, status());
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertFalse(shadowOf(form).isCancelable());
        form.onBackPressed();
        assertTrue(form.isShowing());

        // The second child of the form's root view is the control that gives consent. Clicking it
        // dismisses the form and stores status 3.
        ViewGroup view = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        view.getChildAt(1).performClick();
        assertFalse(form.isShowing());
        assertEquals(3, status());
        shadowOf(Looper.getMainLooper()).idle();
        // A later start with status 3 puts up no second form, so only one dialog was ever shown.
        Robolectric.buildActivity(MainActivity.class).setup();
        awaitUpdate();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void requestConsentFormNeedsTheMainThreadAndAnAvailableFormAndAFailedUpdateIsReported() throws InterruptedException {
        // The gate keeps the executor busy, so the update queued at start cannot run until the
        // activity is finishing.
        CountDownLatch gate = new CountDownLatch(1);
        new ConsentExecutor().execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        MainActivity main;
        try {
            main = startApp();
            // While the update is still pending, requestConsentForm shows nothing.
            main.requestConsentForm();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, ShadowDialog.getShownDialogs().size());
            main.finish();
        } finally {
            gate.countDown();
        }
        awaitUpdate();
        // The delayed update then sees the finished activity and logs the failure under the
        // Consent tag.
        assertEquals("Consent update failed: The activity is finishing.", ShadowLog.getLogsForTag("Consent").get(0).msg);
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // Called off the main thread, requestConsentForm throws IllegalStateException. The worker
        // captures it so the test thread can assert on it.
        Thread worker = new Thread(() -> {
            try {
                main.requestConsentForm();
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        worker.start();
        worker.join();
        assertEquals(IllegalStateException.class, thrown.get().getClass());
    }

    @Test
    public void aLoadedFormShowsOnce() throws InterruptedException {
        MainActivity main = startApp();
        awaitUpdate();
        Application application = RuntimeEnvironment.getApplication();
        // The form view is built on the activity's own consent store, with a ConsentRequestHelper
        // given null.
        ConsentFormView view = new ConsentFormView(application, main.consentInfo.store, new ConsentRequestHelper(null));
        view.client = new ConsentFormClient();
        ConsentFormLoader loader = new ConsentFormLoader(application, view, new ConsentFormLoader.ActivityHolder());
        ConsentFormListener listener = new ConsentFormListener(main);
        listener.showConsentForm(loader);
        assertTrue(loader.dialog.isShowing());
        assertEquals("UMP_messagePresented", view.lastEvent);
        int shown = ShadowDialog.getShownDialogs().size();
        // A second show on the same loader only logs an error under ConsentError.
        listener.showConsentForm(loader);
        assertTrue(ShadowLog.getLogsForTag("ConsentError").get(0).msg.equals("ConsentForm#show can only be invoked once."));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }
}
