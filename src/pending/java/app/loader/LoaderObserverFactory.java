// Library copy: androidx.loader LoaderViewModel.FACTORY merged with a library ViewModelProvider.Factory (TreeViewModel); stays out of the build
package app.loader;

import app.util.tree.TreeViewModel;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;

/**
 * Builds view models by kind: 0 gives LoaderViewModel, any other value TreeViewModel. modelClass
 * is ignored.
 */
public final class LoaderObserverFactory implements d0_2 {
    public final int kind;

    public LoaderObserverFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final b0_2 a(Class modelClass) {
        Object model;
        switch (this.kind) {
            case 0:
                model = new LoaderViewModel();
                break;
            default:
                model = new TreeViewModel();
                break;
        }

        return (b0_2) model;
    }
}
