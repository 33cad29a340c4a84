/*
 * Screen for writing a titled post to Firebase Realtime Database. Submitting validates the title,
 * locks the form, reads the author's record under users once, then writes the post under posts
 * with a newly pushed key and finishes. A cancelled read unlocks the form instead.
 */
package com.evberex.blue.cleandaejam;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.evberex.blue.cleandaejam.models.Post;
import com.evberex.blue.cleandaejam.models.User;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class NewPostActivity extends BaseActivity {

    private static final String TAG = "NewPostActivity";
    private static final String REQUIRED = "Required";

    private DatabaseReference mDatabase;

    private EditText mTitleField;

    private FloatingActionButton mSubmitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_post);

        // 데이터베이스 지정
        mDatabase = FirebaseDatabase.getInstance().getReference();

        mTitleField = findViewById(R.id.fieldTitle);

        // 데이터 전송 버튼 형성
        mSubmitButton = findViewById(R.id.fabSubmitPost);
        mSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPost();
            }
        });

    }

    private void submitPost() {
        final String title = mTitleField.getText().toString();

        // The date is taken at tap time, before the user lookup, so the stored time is when submit
        // was pressed, not when the write happens.
        final Date date = new Date();

        // An empty title marks the field with an error and stops here, leaving editing enabled so
        // the user can retry.
        if (TextUtils.isEmpty(title)) {
            mTitleField.setError(REQUIRED);
            return;
        }

        // 버튼 다시 클릭 방지
        setEditingEnabled(false);
        Toast.makeText(this, "Posting...", Toast.LENGTH_SHORT).show();


        final String userId = getUid(); // User 정보에서 uid 받아옴
        // A single-value read fetches the record once and does not keep listening, so the callback
        // runs only one time per submit.
        mDatabase.child("users").child(userId).addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // dataSnapshot에 user 정보가 들어있음

                        User user = dataSnapshot.getValue(User.class);

                        // A null user means no record exists at that path; the post is not
                        // written, but the code below still closes the screen.
                        if (user == null) {
                            Log.e(TAG, "User " + userId + " is unexpectedly null");
                            Toast.makeText(NewPostActivity.this,
                                    "Error: could not fetch user.",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            writeNewPost(userId, user.username, title, date);
                        }

                        // Finish this Activity, back to the stream
                        setEditingEnabled(true);
                        finish();
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Log.w(TAG, "getUser:onCancelled", databaseError.toException());
                        // When the read is cancelled, the screen stays open with the form
                        // unlocked, so the user can submit again.
                        setEditingEnabled(true);
                    }
                }
        );
    }

    private void setEditingEnabled(boolean enabled) {
        mTitleField.setEnabled(enabled);
        if (enabled) {
            mSubmitButton.setVisibility(View.VISIBLE);
        } else {
            mSubmitButton.setVisibility(View.GONE);
        }
    }

    private void writeNewPost(String userId, String username, String title, Date date) {
        // 새로운 post 고유 키 생성
        String key = mDatabase.child("posts").push().getKey();
        Post post = new Post(userId, username, title, date);
        Map<String, Object> postValues = post.toMap();

        Map<String, Object> childUpdates = new HashMap<>();
        // updateChildren with the path key /posts/<key> sets only that child and leaves other
        // posts untouched; the activity does not wait for it to complete.
        childUpdates.put("/posts/" + key, postValues);

        mDatabase.updateChildren(childUpdates);
    }

}
