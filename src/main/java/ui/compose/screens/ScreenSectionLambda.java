package ui.compose.screens;

import K0.c_2;

import O0.q_2;

import content.IntrinsicsKt;

import cursor.CursorUtil;

import lists.ItemList;

import sections.SectionStyle;

/**
 * Replays one of two section composables with its captured arguments. Kind 0 calls
 * CursorUtil.showSection and kind 1 calls IntrinsicsKt.sectionContent.
 */
public final class ScreenSectionLambda implements xa.e_2 {
	   public final int kind;
	   public final String title;
	   public final String subtitle;
	   public final String label;
	   public final Object target;
	   public final xa.a_2 primaryAction;
	   public final xa.a_2 secondaryAction;
	   public final ka.e_2 content;
	   public final int changed;
	   public final int defaults;

	   /**
	    * Values are stored by position: image becomes label, alignment becomes target,
	    * contentDescription and state become the two actions, and modifier becomes content.
	    */
	   public ScreenSectionLambda(String title, String subtitle, String image, ItemList alignment, xa.a_2 contentDescription, xa.a_2 state, SectionStyle modifier, int changed, int defaults) {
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
	    * Here target holds the modifier and content holds the body, so the same fields carry
	    * different types depending on kind.
	    */
	   public ScreenSectionLambda(String title, String subtitle, xa.a_2 onClick, q_2 modifier, xa.a_2 onDismiss, String label, c_2 content, int changed, int defaults) {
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
	            C0.l_2 composer = (C0.l_2)composerArg;
	            ((Integer)changedArg).getClass();
	            // Bit 0 of the stored changed value is forced on, so 4 becomes 5. The defaults
	            // value passes through unchanged.
	            int changedFlags = C0.d_2.W(this.changed | 1);
	            xa.a_2 primary = this.primaryAction;
	            xa.a_2 secondary = this.secondaryAction;
	            SectionStyle style = (SectionStyle)this.content;
	            int defaultFlags = this.defaults;
	            CursorUtil.showSection(this.title, this.subtitle, this.label, (ItemList)this.target, primary, secondary, style, composer, changedFlags, defaultFlags);
	            return ka.y_2.a;
	         }
	         // Any kind other than 0 takes this branch.
	         default: {
	            C0.l_2 composer = (C0.l_2)composerArg;
	            ((Integer)changedArg).getClass();
	            int changedFlags = C0.d_2.W(this.changed | 1);
	            c_2 body = (c_2)this.content;
	            int defaultFlags = this.defaults;
	            IntrinsicsKt.sectionContent(this.title, this.subtitle, this.primaryAction, (q_2)this.target, this.secondaryAction, this.label, body, composer, changedFlags, defaultFlags);
	            return ka.y_2.a;
	         }
	       }
	   }
	}
