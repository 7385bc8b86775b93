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

/**
 * One lambda type serves four screens. The kind picks which function runs and which types the
 * stored fields are cast back to.
 */
public final class ScreenContentLambda implements xa.e_2 {
	   public final int kind;
	   public final Object model;
	   public final xa.c_2 onEvent;
	   public final Object extra;
	   public final Object content;
	   public final ka.e_2 firstHandler;
	   public final ka.e_2 secondHandler;
	   public final ka.e_2 thirdHandler;
	   public final Object modifier;

	   /**
	    * Always kind 1. The five actions land in extra, content and the three handlers, in that
	    * order. The changed argument is not stored.
	    */
	   public ScreenContentLambda(FeatureState state, xa.c_2 onEvent, xa.a_2 firstAction, xa.a_2 secondAction, xa.a_2 thirdAction, xa.a_2 fourthAction, xa.a_2 fifthAction, O0.q_2 modifier, int changed) {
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
	    * The kind comes from reason, and each case casts the fields to different types. Callers
	    * must pass objects that match the chosen kind, or invoke throws ClassCastException. The
	    * changed argument is dropped.
	    */
	   public ScreenContentLambda(Object onAction, xa.c_2 body, ka.e_2 firstHandler, ka.e_2 onBack, ka.e_2 onDismiss, Object extra, Object content, Object modifier, int changed, int reason) {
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
	       // Kind 0 expects a ScreenState, kind 1 a FeatureState, kind 2 an EditorState, and any
	       // other value a DetailsState.
	       switch(this.kind) {
	         case 0: {
	            C0.l_2 composer = (C0.l_2)composerArg;
	            ((Integer)changedArg).getClass();
	            // Fixed flags are passed instead of a stored changed value, because this class
	            // never keeps one.
	            int changed = C0.d_2.W(14155777);
	            xa.a_2 contentAction = (xa.a_2)this.content;
	            O0.q_2 modifierValue = (O0.q_2)this.modifier;
	            // Here extra goes in the sixth slot and content in the seventh, after the three
	            // handlers.
	            com.bumptech.glide.c_2.g((ScreenState)this.model, this.onEvent, (xa.c_2)this.firstHandler, (xa.c_2)this.secondHandler, (xa.c_2)this.thirdHandler, (xa.a_2)this.extra, contentAction, modifierValue, composer, changed);
	            return ka.y_2.a;
	         }
	         case 1: {
	            C0.l_2 composer = (C0.l_2)composerArg;
	            ((Integer)changedArg).getClass();
	            int changed = C0.d_2.W(12582913);
	            xa.a_2 lastAction = (xa.a_2)this.thirdHandler;
	            O0.q_2 modifierValue = (O0.q_2)this.modifier;
	            // The fields go out in the same order as the constructor's first through fifth
	            // actions.
	            TraceNames.featureScreen((FeatureState)this.model, this.onEvent, (xa.a_2)this.extra, (xa.a_2)this.content, (xa.a_2)this.firstHandler, (xa.a_2)this.secondHandler, lastAction, modifierValue, composer, changed);
	            return ka.y_2.a;
	         }
	         case 2: {
	            C0.l_2 composer = (C0.l_2)composerArg;
	            ((Integer)changedArg).getClass();
	            int changed = C0.d_2.W(1);
	            EditorState state = (EditorState)this.model;
	            EditorCallback eventCallback = (EditorCallback)this.onEvent;
	            EditorCallback firstCallback = (EditorCallback)this.firstHandler;
	            EditorCallback secondCallback = (EditorCallback)this.secondHandler;
	            EditorListener listener = (EditorListener)this.thirdHandler;
	            IntentManager intentManager = (IntentManager)this.content;
	            PassphraseContent passphrase = (PassphraseContent)this.modifier;
	            // In this case extra carries the FeatureOptions and content the IntentManager.
	            TraceNames.editorScreen(state, eventCallback, firstCallback, secondCallback, listener, (FeatureOptions)this.extra, intentManager, passphrase, composer, changed);
	            return ka.y_2.a;
	         }
	         // Catches every kind other than 0, 1 and 2, so an unexpected kind fails on these
	         // casts unless the fields hold the details types.
	         default: {
	            C0.l_2 composer = (C0.l_2)composerArg;
	            ((Integer)changedArg).getClass();
	            int changed = C0.d_2.W(1);
	            DetailsState state = (DetailsState)this.model;
	            EditorCallback eventCallback = (EditorCallback)this.onEvent;
	            DetailsCallback firstCallback = (DetailsCallback)this.firstHandler;
	            DetailsCallback secondCallback = (DetailsCallback)this.secondHandler;
	            EditorCallback thirdCallback = (EditorCallback)this.thirdHandler;
	            IntentManager intentManager = (IntentManager)this.content;
	            ScreenStyle style = (ScreenStyle)this.modifier;
	            JsonStringWriter.detailsScreen(state, eventCallback, firstCallback, secondCallback, thirdCallback, (VaultItemHandler)this.extra, intentManager, style, composer, changed);
	            return ka.y_2.a;
	         }
	       }
	   }
	}
