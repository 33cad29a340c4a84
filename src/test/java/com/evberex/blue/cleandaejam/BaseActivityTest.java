/*
 * Checks the progress dialog that BaseActivity gives its subclasses, driven through a fully set-up
 * NewPostActivity. Hiding before any show creates no dialog. Showing puts up a ProgressDialog
 * reading Loading... that Back does not dismiss. Hiding dismisses it. Showing again brings back
 * the same instance rather than a new one.
 */
package com.evberex.blue.cleandaejam;

import android.app.Dialog;
import android.app.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void progressDialogShowsUncancellableIsReusedAndHides() {
        BaseActivity activity = Robolectric.buildActivity(NewPostActivity.class).setup().get();

        activity.hideProgressDialog();
        assertNull(ShadowDialog.getLatestDialog());

        activity.showProgressDialog();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(dialog).getMessage().toString());
        // Back on a cancellable dialog would dismiss it, so its still showing proves it was made
        // uncancellable.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        activity.hideProgressDialog();
        assertFalse(dialog.isShowing());

        activity.showProgressDialog();
        Dialog again = ShadowDialog.getLatestDialog();
        assertSame(dialog, again);
        assertTrue(again.isShowing());
    }
}
