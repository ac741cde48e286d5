package app.keyboard.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.vellabex.R;

public class FrameBinding extends BaseFrameBinding {
    public long dirtyFlags;

    public FrameBinding(b.k.c_2 bindingComponent, View view) {
        // No ids are mapped, so the single slot holds the root FrameLayout, which also serves as
        // container.
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 1, null, null));
    }

    private FrameBinding(b.k.c_2 bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FrameLayout) objArr[0]);
        // Starts with all bits set; the j() call below resets this to 1.
        this.dirtyFlags = -1;
        this.container.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True until d() clears the flag.
     */
    @Override
    public boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void j() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        o();
    }
}
