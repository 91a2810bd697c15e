package com.selvivan.fanwan.widget.ait;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import g.b.i_2;
import g.b.w0;

import i.c.g_2;

/**
 * Binds UserListActivity.recycler to R.id.recycler. The one-argument constructor searches the
 * decor view, so it must run after setContentView.
 */
public class UserListActivity_ViewBinding implements Unbinder {
    private UserListActivity target;

    @w0
    public UserListActivity_ViewBinding(UserListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @w0
    public UserListActivity_ViewBinding(UserListActivity target, View source) {
        this.target = target;

        target.recycler = g_2.f(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @i_2
    @Override
    public void unbind() {
        UserListActivity target = this.target;
        // unbind works only once. A second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
