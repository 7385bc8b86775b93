/*
 * Compose restart body for two section layouts, chosen by kind: kind 0 redraws through
 * CursorUtil.showSection and kind 1 through IntrinsicsKt.sectionContent. Each constructor fixes
 * kind and stores its arguments in shared fields typed broadly enough for both layouts, and invoke
 * casts them back to the types that constructor took. The caller's Composer is the only input
 * taken at call time; changed and defaults come from construction.
 */
package ui.compose.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import O0.q_2;

import content.IntrinsicsKt;

import cursor.CursorUtil;

import lists.ItemList;

import sections.SectionStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenSectionLambda implements Function2 {
	   public final int kind;
	   public final String title;
	   public final String subtitle;
	   public final String label;
	   public final Object target;
	   public final Function0 primaryAction;
	   public final Function0 secondaryAction;
	   public final Function content;
	   public final int changed;
	   public final int defaults;

	   /**
	    * Builds kind 0: image is kept in label, the ItemList alignment in target,
	    * contentDescription and state as the primary and secondary actions, and the SectionStyle
	    * modifier in content, matching the casts in the kind 0 branch.
	    */
	   public ScreenSectionLambda(String title, String subtitle, String image, ItemList alignment, Function0 contentDescription, Function0 state, SectionStyle modifier, int changed, int defaults) {
	      this.kind = 0;
	      this.title = title;
	      this.subtitle = subtitle;
	      this.label = image;
	      this.target = alignment;
	      this.primaryAction = contentDescription;
	      this.secondaryAction = state;
	      this.content = modifier;
	      this.changed = changed;
	      this.defaults = defaults;
	   }

	   /**
	    * Builds kind 1: the q_2 modifier goes to target and the ComposableLambdaImpl to content,
	    * which the default branch casts back.
	    */
	   public ScreenSectionLambda(String title, String subtitle, Function0 onClick, q_2 modifier, Function0 onDismiss, String label, ComposableLambdaImpl content, int changed, int defaults) {
	      this.kind = 1;
	      this.title = title;
	      this.subtitle = subtitle;
	      this.primaryAction = onClick;
	      this.target = modifier;
	      this.secondaryAction = onDismiss;
	      this.label = label;
	      this.content = content;
	      this.changed = changed;
	      this.defaults = defaults;
	   }

	   @Override
	   public Object invoke(Object composerArg, Object changedArg) {
	       switch(this.kind) {
	         case 0: {
	            Composer composer = (Composer)composerArg;
	            ((Integer)changedArg).getClass();
	            // ORing 1 into the stored changed value before normalising, e.g. a stored 4
	            // reaches updateChangedFlags as 5.
	            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
	            Function0 primary = this.primaryAction;
	            Function0 secondary = this.secondaryAction;
	            SectionStyle style = (SectionStyle)this.content;
	            int defaultFlags = this.defaults;
	            CursorUtil.showSection(this.title, this.subtitle, this.label, (ItemList)this.target, primary, secondary, style, composer, changedFlags, defaultFlags);
	            return Unit.INSTANCE;
	         }
	         // Every kind other than 0 lands here; the constructors only set 0 or 1, so reaching
	         // this branch means the second constructor ran and the casts to ComposableLambdaImpl
	         // and q_2 hold.
	         default: {
	            Composer composer = (Composer)composerArg;
	            ((Integer)changedArg).getClass();
	            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
	            ComposableLambdaImpl body = (ComposableLambdaImpl)this.content;
	            int defaultFlags = this.defaults;
	            IntrinsicsKt.sectionContent(this.title, this.subtitle, this.primaryAction, (q_2)this.target, this.secondaryAction, this.label, body, composer, changedFlags, defaultFlags);
	            return Unit.INSTANCE;
	         }
	       }
	   }
	}
