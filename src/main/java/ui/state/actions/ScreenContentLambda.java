/*
 * Compose restart body that draws one of four screens, chosen by kind: kind 0 hands its fields to
 * c_2.g, 1 to TraceNames.featureScreen, 2 to TraceNames.editorScreen and any other kind to
 * JsonStringWriter.detailsScreen. Arguments live in fields typed Object, Function1 or Function so
 * one class can carry every screen's inputs, and invoke casts them back per kind. The changed
 * value given to either constructor is not stored; each branch passes its own fixed constant to
 * updateChangedFlags.
 */
package ui.state.actions;

import details.DetailsCallback;
import details.DetailsState;

import editor.EditorCallback;
import editor.EditorListener;
import editor.EditorState;

import feature.FeatureOptions;
import feature.FeatureState;

import intents.IntentManager;

import json.JsonStringWriter;

import passphrase.PassphraseContent;

import styles.ScreenStyle;

import trace.TraceNames;

import vault.VaultItemHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
	   public final int kind;
	   public final Object model;
	   public final Function1 onEvent;
	   public final Object extra;
	   public final Object content;
	   public final Function firstHandler;
	   public final Function secondHandler;
	   public final Function thirdHandler;
	   public final Object modifier;

	   /**
	    * Builds kind 1: the five Function0 actions go, in order, to extra, content, firstHandler,
	    * secondHandler and thirdHandler, the same order the kind 1 branch reads them back, so
	    * firstAction is passed first and fifthAction last.
	    */
	   public ScreenContentLambda(FeatureState state, Function1 onEvent, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, O0.q_2 modifier, int changed) {
	      this.kind = 1;
	      this.model = state;
	      this.onEvent = onEvent;
	      this.extra = firstAction;
	      this.content = secondAction;
	      this.firstHandler = thirdAction;
	      this.secondHandler = fourthAction;
	      this.thirdHandler = fifthAction;
	      this.modifier = modifier;
	   }

	   /**
	    * Takes kind from reason, so it can build any branch; the caller must pass values of the
	    * types that branch casts to, because a mismatch only fails with ClassCastException once
	    * invoke runs.
	    */
	   public ScreenContentLambda(Object onAction, Function1 body, Function firstHandler, Function onBack, Function onDismiss, Object extra, Object content, Object modifier, int changed, int reason) {
	      this.kind = reason;
	      this.model = onAction;
	      this.onEvent = body;
	      this.firstHandler = firstHandler;
	      this.secondHandler = onBack;
	      this.thirdHandler = onDismiss;
	      this.extra = extra;
	      this.content = content;
	      this.modifier = modifier;
	   }

	   @Override
	   public Object invoke(Object composerArg, Object changedArg) {
	       switch(this.kind) {
	         case 0: {
	            Composer composer = (Composer)composerArg;
	            ((Integer)changedArg).getClass();
	            int changed = RecomposeScopeImplKt.updateChangedFlags(14155777);
	            Function0 contentAction = (Function0)this.content;
	            O0.q_2 modifierValue = (O0.q_2)this.modifier;
	            // For kind 0 the three handlers are read as Function1, while extra and content are
	            // the two Function0 values, with extra passed first.
	            com.bumptech.glide.c_2.g((ScreenState)this.model, this.onEvent, (Function1)this.firstHandler, (Function1)this.secondHandler, (Function1)this.thirdHandler, (Function0)this.extra, contentAction, modifierValue, composer, changed);
	            return Unit.INSTANCE;
	         }
	         case 1: {
	            Composer composer = (Composer)composerArg;
	            ((Integer)changedArg).getClass();
	            // Kind 1 uses its own constant, different from kind 0's; kind 2 and the default
	            // branch both pass 1.
	            int changed = RecomposeScopeImplKt.updateChangedFlags(12582913);
	            Function0 lastAction = (Function0)this.thirdHandler;
	            O0.q_2 modifierValue = (O0.q_2)this.modifier;
	            TraceNames.featureScreen((FeatureState)this.model, this.onEvent, (Function0)this.extra, (Function0)this.content, (Function0)this.firstHandler, (Function0)this.secondHandler, lastAction, modifierValue, composer, changed);
	            return Unit.INSTANCE;
	         }
	         case 2: {
	            Composer composer = (Composer)composerArg;
	            ((Integer)changedArg).getClass();
	            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
	            EditorState state = (EditorState)this.model;
	            EditorCallback eventCallback = (EditorCallback)this.onEvent;
	            EditorCallback firstCallback = (EditorCallback)this.firstHandler;
	            EditorCallback secondCallback = (EditorCallback)this.secondHandler;
	            EditorListener listener = (EditorListener)this.thirdHandler;
	            IntentManager intentManager = (IntentManager)this.content;
	            PassphraseContent passphrase = (PassphraseContent)this.modifier;
	            // For the editor screen, content holds the IntentManager, modifier the
	            // PassphraseContent and extra the FeatureOptions, which is passed after the
	            // listener.
	            TraceNames.editorScreen(state, eventCallback, firstCallback, secondCallback, listener, (FeatureOptions)this.extra, intentManager, passphrase, composer, changed);
	            return Unit.INSTANCE;
	         }
	         default: {
	            Composer composer = (Composer)composerArg;
	            ((Integer)changedArg).getClass();
	            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
	            DetailsState state = (DetailsState)this.model;
	            EditorCallback eventCallback = (EditorCallback)this.onEvent;
	            DetailsCallback firstCallback = (DetailsCallback)this.firstHandler;
	            DetailsCallback secondCallback = (DetailsCallback)this.secondHandler;
	            EditorCallback thirdCallback = (EditorCallback)this.thirdHandler;
	            IntentManager intentManager = (IntentManager)this.content;
	            ScreenStyle style = (ScreenStyle)this.modifier;
	            // For details, extra carries the VaultItemHandler and modifier the ScreenStyle,
	            // while onEvent and thirdHandler are both read as EditorCallback.
	            JsonStringWriter.detailsScreen(state, eventCallback, firstCallback, secondCallback, thirdCallback, (VaultItemHandler)this.extra, intentManager, style, composer, changed);
	            return Unit.INSTANCE;
	         }
	       }
	   }
	}
