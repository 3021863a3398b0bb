/*
 * Checks TaskRunnable, which selects its action by a kind number or by the shape of its
 * constructor. The tests set up worker, ad, consent, web view, drag, observer and activity
 * recreation targets, run one task each, and assert what reached the target: a future, a log line,
 * a child view, a JavaScript call or a scheduling count. Static fields in WebViewJsSupport and
 * ActivityRecreatorHelper are set per test and reset where later runs depend on them.
 */
package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import adclient.LoadAdParams;
import adclient.ViewContainer;
import ads.AdLoaderHolder;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import callbacks.ResultListener;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.zennezo.englishwordsinmalayalam.CategoryActivity;
import consent.ConsentForm;
import consent.ConsentFormLoader;
import consent.WebViewHolder;
import consent.WebViewJsSupport;
import drag.SwipeState;
import events.EventSource;
import executors.ResourceGuard;
import fonts.TypefaceCallback;
import futures.WorkStatus;
import graphics.AdRequestConfig;
import model.WorkSpec;
import observers.ObserverEntry;
import recreate.ActivityCallbacks;
import recreate.ActivityRecreatorHelper;
import results.CallbackSink;
import scheduling.Scheduler;
import work.WorkerResult;
import wrappers.AdViewData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void workerResultOrFutureAndScheduling() {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        WorkStatus future = new WorkStatus();
        // With constraints met, the given future is set on the worker's future. Once
        // areConstraintsUnmet is true, a WorkerResult is set instead.
        new TaskRunnable(future, worker, 0, false).run();
        assertSame(future, worker.future.value);
        worker.areConstraintsUnmet = true;
        new TaskRunnable(future, worker, 0, false).run();
        assertTrue(worker.future.value instanceof WorkerResult);

        Scheduler scheduler = new Scheduler();
        WorkSpec spec = new WorkSpec("w1");
        // The three-argument form with 10 passes the spec to the scheduler's delegate.
        new TaskRunnable(scheduler, 10, spec).run();
        assertArrayEquals(new WorkSpec[]{spec}, scheduler.delegate.scheduled);
    }

    @Test
    public void adLoaderLogsRemoteExceptionAndCallbacksDeliver() {
        AdLoaderHolder holder = new AdLoaderHolder();
        LoadAdParams params = new LoadAdParams();
        Object[] loaded = {null};
        holder.loader = request -> loaded[0] = request;
        new TaskRunnable(holder, params, 1, false).run();
        assertSame(params, loaded[0]);
        holder.loader = request -> {
            throw new RemoteException("gone");
        };
        // A RemoteException from the loader is caught and logged under "Ads" instead of being
        // thrown to the test.
        new TaskRunnable(holder, params, 1, false).run();
        assertEquals("Failed to load ad.", ShadowLog.getLogsForTag("Ads").get(0).msg);

        TypefaceCallback typefaceCallback = new TypefaceCallback();
        // A config whose value is null must run without error. The second config delivers the
        // typeface to its callback.
        new TaskRunnable(new AdRequestConfig(16, null), Typeface.DEFAULT, 3, false).run();
        AdRequestConfig config = new AdRequestConfig(16, null);
        config.value = typefaceCallback;
        new TaskRunnable(config, Typeface.DEFAULT, 3, false).run();
        assertSame(Typeface.DEFAULT, typefaceCallback.typeface);

        ResultListener listener = new ResultListener();
        new TaskRunnable(listener, "done", 4, false).run();
        assertEquals("done", listener.result);

        ViewContainer container = new ViewContainer();
        container.container = new FrameLayout(context);
        AdViewData data = new AdViewData();
        data.view = new View(context);
        // Kind 5 adds the data's view as the container's first child.
        new TaskRunnable(container, data, 5, false).run();
        assertSame(data.view, container.container.getChildAt(0));

        CallbackSink sink = new CallbackSink();
        new TaskRunnable(sink, "message", 6, false).run();
        assertEquals("message", sink.delivered);
    }

    @Test
    public void consentFormLoadNeedsAReference() {
        ConsentForm form = new ConsentForm();
        ConsentFormLoader loader = new ConsentFormLoader(null, null, null);
        try {
            // A form without a reference throws NullPointerException before the loader records
            // anything, so loadedWith stays null.
            new TaskRunnable(form, loader, 7, false).run();
            fail();
        } catch (NullPointerException expected) {
            assertNull(loader.loadedWith);
        }
        form.reference = new AtomicReference();
        new TaskRunnable(form, loader, 7, false).run();
        // Once the form has a reference, the loader receives a holder whose value is that same
        // reference.
        assertSame(form.reference, loader.loadedWith.value);
    }

    @Test
    public void javascriptProbesOnceThenFallsBackToAUrl() {
        // The support flag is static, so it is cleared first to force a fresh probe.
        WebViewJsSupport.evaluateSupported = null;
        WebViewHolder webView = new WebViewHolder(context);
        new TaskRunnable(webView, "a()", 8, false).run();
        assertEquals(Boolean.TRUE, WebViewJsSupport.evaluateSupported);
        assertEquals("a()", shadowOf(webView).getLastEvaluatedJavascript());

        WebViewJsSupport.evaluateSupported = null;
        // evaluateJavascript throws here, so the probe records FALSE and the script is loaded as a
        // "javascript:" URL instead.
        WebViewHolder broken = new WebViewHolder(context) {
            @Override
            public void evaluateJavascript(String script, android.webkit.ValueCallback<String> callback) {
                throw new IllegalStateException();
            }
        };
        new TaskRunnable(broken, "b()", 8, false).run();
        assertEquals(Boolean.FALSE, WebViewJsSupport.evaluateSupported);
        assertEquals("javascript:b()", shadowOf(broken).getLastLoadedUrl());
        // The cached FALSE now sends even the working view down the URL path.
        new TaskRunnable(webView, "c()", 8, false).run();
        assertEquals("javascript:c()", shadowOf(webView).getLastLoadedUrl());
        // Cleared again so that other tests start without a cached result.
        WebViewJsSupport.evaluateSupported = null;
    }

    @Test
    public void swipeSettlingRepostsOnlyWhileSettling() {
        int[] posts = {0};
        View view = new View(context) {
            @Override
            public void postOnAnimation(Runnable action) {
                posts[0]++;
            }
        };
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        // A missing drag helper and a helper that is not settling both post nothing. Only a
        // settling helper posts, and it posts once.
        new TaskRunnable(behavior, view, false).run();
        behavior.viewDragHelper = new SwipeState();
        new TaskRunnable(behavior, view, false).run();
        assertEquals(0, posts[0]);
        behavior.viewDragHelper.settling = true;
        new TaskRunnable(behavior, view, false).run();
        assertEquals(1, posts[0]);
    }

    @Test
    public void observersGetTheStoredValue() {
        EventSource source = new EventSource();
        source.currentState = "RESUMED";
        ObserverEntry first = new ObserverEntry();
        ObserverEntry second = new ObserverEntry();
        // Kind 11 gives each entry the source's current state as its stored value and delivers it.
        new TaskRunnable(new ArrayList<>(Arrays.asList(first, second)), source, 11, false).run();
        for (ObserverEntry entry : Arrays.asList(first, second)) {
            assertEquals("RESUMED", entry.currentValue);
            assertEquals("RESUMED", entry.delivered);
        }
    }

    @Test
    public void recreationCallbacksAreSetAndUnregistered() {
        int[] created = {0};
        ActivityCallbacks callbacks = new ActivityCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
                created[0]++;
            }
        };
        Object token = new Object();
        // Kind 12 stores the token in callbacks.activity.
        new TaskRunnable(callbacks, token, 12, false).run();
        assertSame(token, callbacks.activity);
        Application application = (Application) context;
        application.registerActivityLifecycleCallbacks(callbacks);
        Robolectric.buildActivity(CategoryActivity.class).create();
        // Kind 13 unregisters the callbacks, so the second activity creation is not counted and
        // the total stays at 1.
        new TaskRunnable(application, callbacks, 13, false).run();
        Robolectric.buildActivity(CategoryActivity.class).create();
        assertEquals(1, created[0]);
    }

    /**
     * Offers both stop signatures. The three-argument one records its reason, and the two-argument
     * one always throws.
     */
    public static class Stopper {
        String reason;

        public void stop(Object token, boolean save, String reason) {
            this.reason = reason;
        }

        public void stop(Object token, boolean save) {
            throw new RuntimeException("Unable to stop");
        }
    }

    @Test
    public void performStopUsesTheReasonFormAndNeverThrowsWrapped() throws Exception {
        Stopper stopper = new Stopper();
        ActivityRecreatorHelper.performStopWithReason = Stopper.class.getMethod("stop", Object.class, boolean.class, String.class);
        // Through the reason-taking method, the reason passed is "AppCompat recreation". A null
        // target must also run without throwing.
        new TaskRunnable(stopper, "token", 14, false).run();
        assertEquals("AppCompat recreation", stopper.reason);
        new TaskRunnable(null, "token", 14, false).run();

        ActivityRecreatorHelper.performStopWithReason = null;
        // With only the two-argument method set, its exception is caught and logged under
        // "ActivityRecreator" instead of reaching the test.
        ActivityRecreatorHelper.performStop = Stopper.class.getMethod("stop", Object.class, boolean.class);
        new TaskRunnable(stopper, "token", 14, false).run();
        assertEquals("Exception while invoking performStopActivity", ShadowLog.getLogsForTag("ActivityRecreator").get(0).msg);
    }

    @Test
    public void defaultRunsTheTargetThenScheduleNextEvenWhenItThrows() {
        ResourceGuard guard = new ResourceGuard();
        int[] runs = {0};
        // Any other kind runs the Runnable and then schedules the next task.
        new TaskRunnable(guard, (Runnable) () -> runs[0]++, 99, false).run();
        try {
            new TaskRunnable(guard, (Runnable) () -> {
                throw new IllegalStateException();
            }, 99, false).run();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals(1, runs[0]);
            // The count is still 2, because the next task is scheduled even though the second
            // Runnable threw, and the exception still reaches the caller.
            assertEquals(2, guard.scheduled);
        }
    }
}
