package android.support.v7.widget.b;

import android.support.v7.f.z;
import android.support.v7.widget.en;

// Forwards list update callbacks to the adapter.
public abstract class a<T2> extends z<T2> {
    final en a;

    /**
     * The adapter is stored and never replaced, so every callback goes to the same instance for
     * this object's lifetime.
     */
    public a(en adapter) {
        this.a = adapter;
    }

    @Override
    public void a(int i, int i2) {
        this.a.c(i, i2);
    }

    @Override
    public void b(int i, int i2) {
        this.a.d(i, i2);
    }

    @Override
    public void c(int i, int i2) {
        this.a.b(i, i2);
    }

    @Override
    public void d(int i, int i2) {
        this.a.a(i, i2);
    }

    @Override
    public void a(int i, int i2, Object obj) {
        this.a.a(i, i2, obj);
    }
}
