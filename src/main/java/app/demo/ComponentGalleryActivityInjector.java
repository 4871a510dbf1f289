package app.demo;

/**
 * Hilt's ComponentGalleryActivity_GeneratedInjector, written by hand: the component that injects a ComponentGalleryActivity implements
 * it, and the screen's own injection code casts its component to it.
 */
public interface ComponentGalleryActivityInjector {
}
