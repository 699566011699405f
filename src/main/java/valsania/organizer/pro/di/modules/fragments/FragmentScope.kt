/*
 * Defines a custom Dagger scope annotation that is kept only in source, which is enough because
 * Dagger reads it during compilation.
 */
package valsania.organizer.pro.di.modules.fragments

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class FragmentScope
