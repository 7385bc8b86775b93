package app.di;

/**
 * The activity-retained component: the bindings that live as long as the activity's view models,
 * and the view-model components built for them.
 */
public final class ActivityComponent implements dagger.hilt.internal.GeneratedComponent {
    public final AppComponent singletonComponent;
    public final dagger.internal.Provider specialCircumstanceManagerProvider;
    public final dagger.internal.Provider autofillEventSourceProvider;

    public ActivityComponent(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.specialCircumstanceManagerProvider = dagger.internal.DoubleCheck.provider(manager.SpecialCircumstanceManager::new);
        this.autofillEventSourceProvider = dagger.internal.DoubleCheck.provider(app.autofill.AutofillEventSource::new);
    }

    /** The view-model component of one view model, holding its saved state. */
    public ViewModelComponent viewModelComponent(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        return new ViewModelComponent(singletonComponent, this, savedStateHandle);
    }
}
