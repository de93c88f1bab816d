package app.loader;

import app.util.tree.TreeViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;

/**
 * Builds view models by kind: 0 gives LoaderViewModel, any other value TreeViewModel. modelClass
 * is ignored.
 */
public final class LoaderObserverFactory implements ViewModelProvider.Factory {
    public final int kind;

    public LoaderObserverFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ViewModel a(Class modelClass) {
        Object model;
        switch (this.kind) {
            case 0:
                model = new LoaderViewModel();
                break;
            default:
                model = new TreeViewModel();
                break;
        }

        return (ViewModel) model;
    }
}
