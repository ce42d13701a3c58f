/*
 * Builds the object graph that injects CustomerFragment. initialize wraps the presenter provider
 * from CustomerPresenterFactory in DoubleCheck, so one component instance hands out a single
 * presenter, and passes that provider to CustomerFragmentMembersInjector, which inject then uses.
 * Builder.build fills in a default CustomerFragmentModule but refuses to build without an
 * ActivityComponent.
 */
package com.sollevia.crm.fragment.customerfragment;

import com.sollevia.module.activity.ActivityComponent;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerCustomerComponent implements CustomerFragmentComponent {
  private Provider<CustomerContract.CustomerPresenter> presenterProvider;

  private MembersInjector<CustomerFragment> membersInjector;

  private DaggerCustomerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The provider must exist before the members injector is created from it.
    this.presenterProvider =
        DoubleCheck.provider(
            CustomerPresenterFactory.create(builder.customerFragmentModule));

    this.membersInjector =
        CustomerFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CustomerFragment customerFragment) {
    membersInjector.injectMembers(customerFragment);
  }

  public static final class Builder {
    private CustomerFragmentModule customerFragmentModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public CustomerFragmentComponent build() {
      // An unset module is replaced with a default instance.
      if (customerFragmentModule == null) {
        this.customerFragmentModule = new CustomerFragmentModule();
      }
      // A missing ActivityComponent throws IllegalStateException naming the type.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomerComponent(this);
    }

    public Builder customerFragmentModule(CustomerFragmentModule customerFragmentModule) {
      // Null arguments are rejected immediately by Preconditions.checkNotNull.
      this.customerFragmentModule = Preconditions.checkNotNull(customerFragmentModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
