/*
 * Lazily created singleton holding five fixed category entries, each with a title, an empty city,
 * a notes icon, and text in the phone field that is empty for all but the first. get builds the
 * list once and returns the same instance afterwards, and getCrimes exposes that live list.
 */
package com.evberex.blue.cleandaejam;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CrimeLabLocation {

    private static CrimeLabLocation sCrimeLab;
    private List<Crime> mCrimes;

    public static CrimeLabLocation get(Context context) {
        if (sCrimeLab == null) {
            sCrimeLab = new CrimeLabLocation(context);
        }
        return sCrimeLab;
    }
    private CrimeLabLocation(Context context) {


        mCrimes = new ArrayList<>();

        mCrimes.add(new Crime("단체 업체 세탁물", "", "무료 수거 세탁대행 배달까지", R.drawable.outline_notes_black_24));
        mCrimes.add(new Crime("헤어살롱 미용실", "", "", R.drawable.outline_notes_black_24));
        mCrimes.add(new Crime("요가 필라테스", "", "", R.drawable.outline_notes_black_24));
        mCrimes.add(new Crime("휘트니스 헬스장", "", "", R.drawable.outline_notes_black_24));
        mCrimes.add(new Crime("일반매장", "", "", R.drawable.outline_notes_black_24));

    }

    public List<Crime> getCrimes() {
        return mCrimes;
    }

    /**
     * Returns the first entry whose non-null id equals the argument, or null; the built-in entries
     * have no id.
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
