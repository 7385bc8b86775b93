/*
 * Sets up the app's UI. onCreate starts the autofill context, sends the launch intent to the main
 * view model, and composes the theme and navigation graph from that view model's state. Each start
 * emits an event into the autofill flow. Each new intent goes to the main view model and, through
 * the special-circumstance manager, to the vault tabs.
 */
package com.x8bit.mivera

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import android.view.autofill.AutofillManager
import app.autofill.AutofillContext
import app.autofill.AutofillEnabledHolder
import app.flows.FlowSource
import channels.ChannelPreferences
import channels.ChannelStateStore
import com.x8bit.mivera.data.platform.manager.model.ChannelEvent
import app.di.ActivityComponent
import app.di.MainActivityCall
import app.di.MainViewModel
import app.di.ReceiveFirstIntent
import app.di.ReceiveNewIntent
import app.di.ViewModelFactory
import app.animation.SlideAnimations
import app.nav.NavController
import app.nav.NavHome
import app.navigation.RouteSelectedAction
import app.navigation.actions.ActionLambda
import app.navigation.transitions.StringAction
import app.ui.theme.MiveraTheme
import androidx.navigation.NavHost
import androidx.navigation.composable
import androidx.navigation.rememberNavController
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import manager.SpecialCircumstanceManager
import vaulttabs.VaultTabsEvent
import vaulttabs.VaultTabsViewModel
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager

/**
 * The launcher activity. Its view models come through a `viewModels()`-style delegate whose three
 * producers are [MainActivityCall]: 0 the view-model store ([c]), 1 the default factory ([f]),
 * else the default creation extras ([d]).
 */
class MainActivity : ComponentActivity(), HasDefaultViewModelProviderFactory {
    /**
     * Source of the ActivityComponent used by both the view-model factory and onNewIntent.
     */
    private val retainedComponentManager = ActivityRetainedComponentManager(this)
    /** Each start of this activity reads the autofill status again. */
    private val autofillEvents = FlowSource()

    /**
     * Lazy: the view model is made on first read, in onCreate or in the first composition, from
     * c(), f() and d().
     */
    @Suppress("UNCHECKED_CAST")
    val mainViewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        MainActivityCall(this, 0) as () -> ViewModelStore,
        MainActivityCall(this, 1) as () -> ViewModelProvider.Factory,
        MainActivityCall(this, 2) as () -> CreationExtras,
    )

    /**
     * A getter, so every read builds a new factory, including each f() call and each vaultTabs
     * access; its lambda turns a SavedStateHandle into a view-model component.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory(ViewModelProvider.NewInstanceFactory()) { savedStateHandle ->
            (retainedComponentManager.generatedComponent() as ActivityComponent).viewModelComponent(savedStateHandle)
        }

    /**
     * Always empty, so view models get no creation extras from this activity.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    fun c(): ViewModelStore = viewModelStore

    fun f(): ViewModelProvider.Factory = defaultViewModelProviderFactory

    fun d(): CreationExtras = defaultViewModelCreationExtras

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built only for its effect and not kept. It receives the autofill manager, the
        // preferences, the event flow that onStart feeds, and the lifecycle scope, so any work it
        // starts in that scope ends when the activity is destroyed.
        AutofillContext(getSystemService(AutofillManager::class.java), ChannelPreferences(this), AutofillEnabledHolder(), autofillEvents,
            lifecycleScope, (application as MiveraApplication).appComponent.channelStateStoreProvider.get() as ChannelStateStore)
        // Skipped after recreation, when saved state is non-null, so the retained view model does
        // not receive the launch intent twice.
        if (savedInstanceState == null) mainViewModel.trySendAction(ReceiveFirstIntent(intent))
        setContent {
            val state by mainViewModel.sharedFlow.collectAsState()
            MiveraTheme(state.theme) {
                val nav = rememberNavController()
                // Wraps nav once and rebuilds the wrapper only if rememberNavController returns a
                // new instance.
                val navController = remember(nav) { NavController(nav) }
                // The start route is nav-graph destination 0 (ComposableTransitionLambda): the
                // ready/retry screen; a retry reopens the start route, a picked route is opened.
                NavHost(nav, "ready") {
                    composable("ready") {
                        // The first action opens settings, the second goes home, and the third
                        // opens whatever route it is given.
                        SlideAnimations.slide(
                            ActionLambda { navController.sendAction(RouteSelectedAction("settings")) },
                            ActionLambda { navController.onEvent(NavHome) },
                            object : StringAction { override fun invoke(route: String) = navController.sendAction(RouteSelectedAction(route)) },
                            null,
                        )
                    }
                    app.navigation.AppRoutes.register(this, navController)
                }
                // The vault tabs route the shortcut the app was opened with: the generator tile's opens the generator.
                val tabs = remember { vaultTabs }
                // Keyed on a remembered value, so the collector starts once and is cancelled when
                // this leaves composition; events other than Home are ignored.
                LaunchedEffect(tabs) {
                    tabs.eventFlow.collect { if (it == VaultTabsEvent.Home) navController.sendAction(RouteSelectedAction("password_generator")) }
                }
            }
        }
    }

    /**
     * Each read asks a new provider, but after the first creation ViewModelProvider returns the
     * instance kept in this activity's store, so the composition and onNewIntent reach the same
     * VaultTabsViewModel.
     */
    private val vaultTabs: VaultTabsViewModel get() = ViewModelProvider.create(this, defaultViewModelProviderFactory)[VaultTabsViewModel::class]

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the first, so the autofill context gets an event each
        // time the activity becomes visible.
        autofillEvents.sharedFlow.tryEmit(ChannelEvent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike the launch intent, every new intent is sent, with no saved-state check.
        mainViewModel.trySendAction(ReceiveNewIntent(intent))
        // A shortcut that comes with a new intent reaches the open tabs as the first intent's does.
        ViewModelFactory.routeCircumstance(vaultTabs, (retainedComponentManager.generatedComponent() as ActivityComponent).specialCircumstanceManagerProvider.get() as SpecialCircumstanceManager)
    }
}
