/*
 * Registers the four login-step fragments with dagger.android. For each method, Dagger generates a
 * subcomponent and an injector factory keyed by the returned fragment class, so that fragment can
 * inject itself. No modules are listed, so these fragments see only bindings from the parent
 * component.
 */
package valsania.organizer.pro.di.modules.fragments

import dagger.Module
import dagger.android.ContributesAndroidInjector
import valsania.organizer.pro.ui.fragments.login.CodeFragment
import valsania.organizer.pro.ui.fragments.login.NameFragment
import valsania.organizer.pro.ui.fragments.login.PhoneFragment
import valsania.organizer.pro.ui.fragments.login.TwoStepAuthFragment

@Module
abstract class FragmentsModule {

    @ContributesAndroidInjector
    abstract fun contributeCodeFragment(): CodeFragment

    @ContributesAndroidInjector
    abstract fun contributeNameFragment(): NameFragment

    @ContributesAndroidInjector
    abstract fun contributePhoneFragment(): PhoneFragment

    @ContributesAndroidInjector
    abstract fun contributeTwoStepAuthFragment(): TwoStepAuthFragment
}
