/*
 * Drives NewPostActivity against the in-memory Firebase stubs. startAs signs in through the
 * firebase.uid property and launches the activity from the app's launch intent. submit types a
 * title and clicks the submit button, and postsBy reads back every post whose uid matches. Every
 * stub read and write finishes before its call returns, so each assertion can run right after the
 * action. Posts from earlier tests stay in the shared tree, which is why lookups filter by uid.
 */
package com.evberex.blue.cleandaejam;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewPostActivityTest {

    // The database is one tree per process, so each test signs in as a user of its own.
    private static DatabaseReference root() {
        return FirebaseDatabase.getInstance().getReference();
    }

    private static NewPostActivity startAs(String uid) {
        // FirebaseAuth reads this property on each getCurrentUser call, so it must be set before
        // setup runs the activity.
        System.setProperty("firebase.uid", uid);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms that the launcher opens NewPostActivity, so the tests start from the entry the
        // app declares.
        assertEquals(NewPostActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(NewPostActivity.class, launch).setup().get();
    }

    private static void submit(NewPostActivity activity, String title) {
        ((EditText) activity.findViewById(R.id.fieldTitle)).setText(title);
        activity.findViewById(R.id.fabSubmitPost).performClick();
    }

    private static List<Map<?, ?>> postsBy(String uid) {
        final List<Map<?, ?>> posts = new ArrayList<>();
        // The stub calls onDataChange before this call returns, so posts is already filled at the
        // return below.
        root().child("posts").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This is null when /posts was never written, and the loop treats that as no
                // posts.
                Map<?, ?> all = dataSnapshot.getValue(Map.class);
                for (Object post : all == null ? Collections.emptyList() : all.values()) {
                    if (uid.equals(((Map<?, ?>) post).get("uid"))) {
                        posts.add((Map<?, ?>) post);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                throw new AssertionError(databaseError.toException());
            }
        });
        return posts;
    }

    @After
    public void signOut() {
        System.clearProperty("firebase.uid");
    }

    @Test
    public void submitWritesPostByUserAndCloses() {
        Map<String, Object> user = new HashMap<>();
        user.put("username", "minji");
        // The user is written as a map so the stored node has a username key, which
        // getValue(User.class) sets on User.username.
        root().updateChildren(Collections.<String, Object>singletonMap("/users/u1", user));
        NewPostActivity activity = startAs("u1");

        long before = System.currentTimeMillis();
        submit(activity, "세탁 문의");

        List<Map<?, ?>> posts = postsBy("u1");
        assertEquals(1, posts.size());
        assertEquals("minji", posts.get(0).get("author"));
        assertEquals("세탁 문의", posts.get(0).get("title"));
        long date = ((Date) posts.get(0).get("date")).getTime();
        // before is read ahead of the click, so a date stamped at submit time falls between it and
        // now. For example, before 1000 and now 1005 accept any date from 1000 to 1005.
        assertTrue(date >= before && date <= System.currentTimeMillis());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyTitleIsRequiredAndWritesNothing() {
        // A deep path makes updateChildren create /users/u2 as a map, the same shape as the first
        // test's seed.
        root().updateChildren(Collections.<String, Object>singletonMap("/users/u2/username", "jisoo"));
        NewPostActivity activity = startAs("u2");

        submit(activity, "");

        EditText title = activity.findViewById(R.id.fieldTitle);
        assertEquals("Required", title.getError().toString());
        assertTrue(postsBy("u2").isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void missingUserRecordShowsErrorWritesNothingAndCloses() {
        // No record is seeded under /users/u3, so fetching the user finds nothing.
        NewPostActivity activity = startAs("u3");

        submit(activity, "세탁 문의");

        assertEquals("Error: could not fetch user.", ShadowToast.getTextOfLatestToast());
        assertTrue(postsBy("u3").isEmpty());
        assertTrue(activity.isFinishing());
    }
}
