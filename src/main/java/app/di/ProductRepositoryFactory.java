/*
 * Holds the ComponentProvider it is given and declares nothing more.
 */
package app.di;

public final class ProductRepositoryFactory {
    public final ComponentProvider component;

    public ProductRepositoryFactory(ComponentProvider componentProvider) {
        this.component = componentProvider;
    }
}
