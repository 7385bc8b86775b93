package com.x8bit.mivera

import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The launcher activity. Its view models come through a `viewModels()`-style delegate whose three
 * producers are [app.di.MainActivityCall]: 0 the view-model store ([c]), 1 the default factory
 * ([f]), else the default creation extras ([d]).
 */
class MainActivity : ComponentActivity(), HasDefaultViewModelProviderFactory {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelProvider.NewInstanceFactory()

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    fun c(): ViewModelStore = viewModelStore

    fun f(): ViewModelProvider.Factory = defaultViewModelProviderFactory

    fun d(): CreationExtras = defaultViewModelCreationExtras

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = getString(R.string.app_name) })
    }
}
