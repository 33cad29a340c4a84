/*
 * Lazily created, process-wide holder of a fixed list of local business entries, each with a
 * title, an empty city, a phone number, an icon and a store link. get returns the same instance on
 * every call after the first, and getCrimes hands out the live list, so changes made through it
 * are seen by every caller.
 */
package com.evberex.blue.cleandaejam;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CrimeLabLocal {

    private static CrimeLabLocal sCrimeLab;
    private List<Crime> mCrimes;

    public static CrimeLabLocal get(Context context) {
        if (sCrimeLab == null) {
            sCrimeLab = new CrimeLabLocal(context);

        }
        return sCrimeLab;
    }

    private CrimeLabLocal(Context context) {

        mCrimes = new ArrayList<>();

        mCrimes.add(new Crime("크린토피아 이동지곡점 \n(3만원 이상 무료 수거배달)", "", "010-0000-0001", R.drawable.outline_local_laundry_service_black_24, "http://play.google.com/store/apps/details?id=com.evberex.blue.cleandaejam")); // 제일 끝에 주소 첨부하면 됨
        mCrimes.add(new Crime("포항114대리운전 (8,000원)", "", "054-000-0002", R.drawable.outline_face_black_24, "http://play.google.com/store/apps/details?id=com.evberex.blue.ph114"));
        mCrimes.add(new Crime("투존치킨 포항대잠점", "", "054-000-0003", R.drawable.outline_face_black_24, "http://play.google.com/store/apps/details?id=com.evberex.blue.twozondaejam"));
    }

    public List<Crime> getCrimes() {
        return mCrimes;
    }

    /**
     * Linear scan that returns null when no entry carries the given id, which is the case for the
     * built-in entries because they are created without one.
     */
    public Crime getCrime(UUID id) {
        for (Crime crime : mCrimes) {
            // 목록의 항목은 id 없이 생성될 수 있음
            if (crime.getId() != null && crime.getId().equals(id)) {
                return crime;
            }
        }
        return null;
    }

}
