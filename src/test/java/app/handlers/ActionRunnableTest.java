/*
 * Checks that ActionRunnable picks its action by the kind number given with its target. Each test
 * builds a target, runs one ActionRunnable per kind, and asserts the effect on the target's fields
 * or on Android state, including repeated runs and failure paths. Robolectric supplies the
 * application context, the activities and the main looper.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import androidx.activity.FullyDrawnReporter;
import androidx.activity.ReportFullyDrawnExecutorImpl;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import base.BaseActivity;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.TimePickerPresenter;
import com.zennezo.englishwordsinmalayalam.CategoryActivity;
import drag.DragHelper;
import emojiutil.EmojiSupport;
import endicons.ClearTextIconDelegate;
import endicons.DropdownIconDelegate;
import fonts.FontResult;
import sheets.SettlingTracker;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void menuPendingTaskAndFullyDrawn() {
        // Single-element arrays let the anonymous class and the lambdas change a value captured
        // from the method.
        boolean[] invalidated = {false};
        new ActionRunnable(1, new BaseActivity() {
            @Override
            public void invalidateOptionsMenu() {
                invalidated[0] = true;
            }
        }).run();
        assertTrue(invalidated[0]);

        ReportFullyDrawnExecutorImpl executor = new ReportFullyDrawnExecutorImpl();
        int[] runs = {0};
        // Throws on the first run only, so the same pending task can be retried.
        executor.currentRunnable = () -> {
            if (++runs[0] == 1) {
                throw new IllegalStateException();
            }
        };
        try {
            new ActionRunnable(2, executor).run();
        } catch (IllegalStateException expected) {
            // a throwing task stays pending
        }
        assertTrue(executor.currentRunnable != null);
        // The retry runs the task and clears it. The third run finds nothing pending, so runs
        // stays at 2.
        new ActionRunnable(2, executor).run();
        new ActionRunnable(2, executor).run();
        assertEquals(2, runs[0]);
        assertNull(executor.currentRunnable);

        FullyDrawnReporter reporter = new FullyDrawnReporter();
        new ActionRunnable(3, reporter).run();
        assertTrue(reporter.reported);
    }

    @Test
    public void emojiFontLoadReachesTheRightCallbackAndAlwaysEnds() throws Exception {
        File font = File.createTempFile("emoji", ".ttf");
        // A four-byte file, so a metadata buffer capacity of 4 shows that the whole file was read.
        Files.write(font.toPath(), new byte[]{1, 2, 3, 4});
        EmojiSupport callback = new EmojiSupport();
        FontRequestMetadataLoader loader = new FontRequestMetadataLoader(context, new FontResult(0, Uri.fromFile(font)), callback);
        new ActionRunnable(4, loader).run();
        assertEquals(4, callback.loaded.metadata.capacity());
        assertTrue(loader.done);

        // Index 0 pairs a non-OK status of 1 with its message. Index 1 has an OK status but a file
        // that does not exist.
        String[] failures = {"fetchFonts result is not OK. (1)", "Unable to open file."};
        FontResult[] results = {new FontResult(1, Uri.fromFile(font)), new FontResult(0, Uri.fromFile(new File(font + ".missing")))};
        for (int i = 0; i < 2; i++) {
            callback = new EmojiSupport();
            loader = new FontRequestMetadataLoader(context, results[i], callback);
            new ActionRunnable(4, loader).run();
            assertEquals(failures[i], callback.failure.getMessage());
            assertTrue(loader.done);
        }

        // With no callback, the loader is never marked done.
        loader = new FontRequestMetadataLoader(context, results[0], null);
        new ActionRunnable(4, loader).run();
        assertFalse(loader.done);
    }

    @Test
    public void lifecycleSendsPauseBeforeStopOnlyWhenTheCountersAllow() {
        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        // A fresh owner with default counters sends pause and then stop, and records that stop was
        // sent.
        new ActionRunnable(5, owner).run();
        assertEquals(Arrays.asList(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), owner.registry.events);
        assertTrue(owner.stopSent);

        owner = new ProcessLifecycleOwner();
        // A resumed count of 1 blocks both events. After that, with the started count at 0 and
        // pause already sent, only stop follows.
        owner.resumedCounter = 1;
        new ActionRunnable(5, owner).run();
        assertTrue(owner.registry.events.isEmpty());
        owner.startedCounter = 0;
        owner.pauseSent = true;
        new ActionRunnable(5, owner).run();
        assertEquals(Arrays.asList(Lifecycle.Event.ON_STOP), owner.registry.events);
    }

    @Test
    public void refreshesKeyboardIconsAndRelayout() {
        TimePickerPresenter picker = new TimePickerPresenter();
        new ActionRunnable(6, picker).run();
        assertEquals(1, picker.refreshes);
        CarouselLayoutManager carousel = new CarouselLayoutManager();
        new ActionRunnable(7, carousel).run();
        assertEquals(1, carousel.refreshes);

        // A real activity supplies an attached view, so kind 8 can ask the input method manager to
        // show the keyboard.
        Activity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        View field = activity.findViewById(com.zennezo.englishwordsinmalayalam.R.id.home);
        new ActionRunnable(8, field).run();
        assertTrue(shadowOf(context.getSystemService(InputMethodManager.class)).isSoftInputVisible());

        ClearTextIconDelegate clear = new ClearTextIconDelegate();
        new ActionRunnable(11, clear).run();
        assertTrue(clear.iconShown);

        // Runs once with the popup showing and once with it hidden. popupDirty starts as the
        // opposite value, so the asserts show that kind 12 sets both flags to the popup's state.
        boolean[] showing = {true, false};
        for (boolean popup : showing) {
            DropdownIconDelegate dropdown = new DropdownIconDelegate();
            dropdown.popupDirty = !popup;
            dropdown.autoCompleteView = new AutoCompleteTextView(context) {
                @Override
                public boolean isPopupShowing() {
                    return popup;
                }
            };
            new ActionRunnable(12, dropdown).run();
            assertEquals(popup, dropdown.iconChecked);
            assertEquals(popup, dropdown.popupDirty);
        }

        TextInputLayout layout = new TextInputLayout();
        layout.inputFrame = new View(context);
        // Measuring and laying out clears any pending layout request, so a later isLayoutRequested
        // can only come from kind 13.
        layout.inputFrame.measure(0, 0);
        layout.inputFrame.layout(0, 0, 1, 1);
        new ActionRunnable(13, layout).run();
        assertTrue(layout.inputFrame.isLayoutRequested());
    }

    @Test
    public void sideSheetSettlesOnThenResolvesState2() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.viewDragHelper = new DragHelper();
        behavior.viewDragHelper.settling = true;
        behavior.state = 2;
        SettlingTracker tracker = new SettlingTracker();
        tracker.owner = behavior;
        tracker.targetState = 3;
        tracker.settlingPosted = true;
        // While the drag helper is still settling, kind 9 keeps the settle task posted and leaves
        // the state at 2.
        new ActionRunnable(9, tracker).run();
        assertTrue(tracker.settlingPosted);
        assertEquals(2, behavior.state);
        behavior.viewDragHelper.settling = false;
        // Once settling stops, idling the main looper runs the posted task, which clears the flag
        // and applies targetState 3.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tracker.settlingPosted);
        assertEquals(3, behavior.state);
    }

    @Test
    public void recreateLeavesAFinishingActivityAlone() {
        Activity finishing = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // finish() marks the activity as finishing, so kind 10 must not recreate it and it is not
        // destroyed.
        finishing.finish();
        new ActionRunnable(10, finishing).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(finishing.isDestroyed());
        Activity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // A live activity is recreated, so after the looper idles the old instance is destroyed.
        new ActionRunnable(10, activity).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isDestroyed());
    }
}
