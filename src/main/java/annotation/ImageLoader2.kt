package annotation

/** Marks the API service; nothing reads it at run time. */
@Target(AnnotationTarget.CLASS)
annotation class ImageLoader2
