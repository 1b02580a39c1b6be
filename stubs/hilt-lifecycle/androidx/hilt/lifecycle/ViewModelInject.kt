// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelInject, which no registry serves here.
package androidx.hilt.lifecycle

/** Marks the constructor that builds a view model. */
@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class ViewModelInject
