package com.calrinia.qurantajwidperhalaman;

import android.support.v4.b.n;
import android.support.v4.b.s;
import android.support.v4.b.w;

import java.util.List;

/**
 * The given list is kept as it is, so page i is fragments.get(i) and the page count equals the
 * list size.
 */
public class PagerFragmentAdapter extends w {

    private List<n> fragments;

    public PagerFragmentAdapter(s fm, List<n> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public n a(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int b() {
        return this.fragments.size();
    }

}
