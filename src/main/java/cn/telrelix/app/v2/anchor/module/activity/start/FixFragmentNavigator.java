package cn.telrelix.app.v2.anchor.module.activity.start;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * Fragment navigator for the bottom tabs of the shells. Unlike the stock navigator, which
 * replaces the tab fragment (and so rebuilds it on every switch), it keeps each tab's fragment,
 * tagged with its destination id, and only hides the current one and shows (or first adds) the
 * target. It registers under the name "fragment", replacing the stock one.
 */
@Navigator.Name("fragment")
public class FixFragmentNavigator extends FragmentNavigator {

    private final Context mContext;
    private final FragmentManager mFragmentManager;
    private final int mContainerId;

    public FixFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // A transaction after state is saved would throw, so the navigation is dropped and null is
        // returned.
        if (mFragmentManager.isStateSaved()) {
            return null;
        }
        String tag = String.valueOf(destination.getId());
        Fragment current = mFragmentManager.getPrimaryNavigationFragment();
        Fragment target = mFragmentManager.findFragmentByTag(tag);
        // Picking the tab already shown changes nothing and returns null, so no back stack entry
        // is added.
        if (target != null && target == current) {
            return null;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        if (current != null) {
            ft.hide(current);
        }
        if (target == null) {
            String className = destination.getClassName();
            // A leading dot marks a name relative to the app package; ".Home" becomes the package
            // name followed by ".Home".
            if (className.charAt(0) == '.') {
                className = mContext.getPackageName() + className;
            }
            target = mFragmentManager.getFragmentFactory().instantiate(mContext.getClassLoader(), className);
            // Arguments are set only when the fragment is first created. A kept fragment shown
            // again keeps its first arguments.
            target.setArguments(args);
            ft.add(mContainerId, target, tag);
        } else {
            ft.show(target);
        }
        ft.setPrimaryNavigationFragment(target);
        ft.setReorderingAllowed(true);
        // At once, so that the next navigation finds this page as the primary one to hide.
        ft.commitNow();
        return destination;
    }
}
