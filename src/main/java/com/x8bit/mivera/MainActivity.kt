package com.x8bit.mivera

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.ActivityComponent
import app.di.MainActivityCall
import app.di.MainViewModel
import app.di.ReceiveFirstIntent
import app.di.ReceiveNewIntent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager

/**
 * The launcher activity. Its view models come through a `viewModels()`-style delegate whose three
 * producers are [MainActivityCall]: 0 the view-model store ([c]), 1 the default factory ([f]),
 * else the default creation extras ([d]).
 */
class MainActivity : ComponentActivity(), HasDefaultViewModelProviderFactory {
    private val retainedComponentManager = ActivityRetainedComponentManager(this)

    @Suppress("UNCHECKED_CAST")
    val mainViewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        MainActivityCall(this, 0) as () -> ViewModelStore,
        MainActivityCall(this, 1) as () -> ViewModelProvider.Factory,
        MainActivityCall(this, 2) as () -> CreationExtras,
    )

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactory(ViewModelProvider.NewInstanceFactory()) { savedStateHandle ->
            (retainedComponentManager.generatedComponent() as ActivityComponent).viewModelComponent(savedStateHandle)
        }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    fun c(): ViewModelStore = viewModelStore

    fun f(): ViewModelProvider.Factory = defaultViewModelProviderFactory

    fun d(): CreationExtras = defaultViewModelCreationExtras

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) mainViewModel.trySendAction(ReceiveFirstIntent(intent))
        setContentView(TextView(this).apply { text = getString(R.string.app_name) })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mainViewModel.trySendAction(ReceiveNewIntent(intent))
    }
}
