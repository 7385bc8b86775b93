/*
 * Gathers unrelated static helpers on the companion of an abstract class. They cover formatting
 * and mapping for durations, timeout labels, search routes, send status icons and menus, vault
 * item types, extracted text and quoted keys; lookups of semantics nodes in a layout node's
 * modifier chain; and credential, biometric and key store glue. The composable helpers drive the
 * composer by hand in one shared shape: open a restart group, fold each argument's change state
 * into bit slots, skip when every slot is unchanged, otherwise read remembered values in a fixed
 * order and emit nodes, then attach a restarter. Several chain into one another: animatedContent
 * calls animatedTransitionContent, confirmableButton renders primaryTextButton, settingsRow ends
 * with notificationBadgeRow, and both screens run eventsEffect.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package animation

import android.app.slice.Slice
import android.content.Context
import android.graphics.drawable.Icon
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.security.identity.IdentityCredential
import android.security.identity.PresentationSession
import android.security.keystore.KeyGenParameterSpec
import android.util.Log
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.credentials.internal.FrameworkClassParsingException
import androidx.biometric.CryptoObjectUtils.Api28Impl as CryptoApi28
import androidx.biometric.CryptoObjectUtils.Api30Impl as CryptoApi30
import androidx.biometric.CryptoObjectUtils.Api33Impl as CryptoApi33
import androidx.biometric.CryptoObjectUtils.Api35Impl as CryptoApi35
import androidx.biometric.BiometricPrompt.CryptoObject
import androidx.biometric.CryptoObjectUtils.Api23Impl as KeyGenApi23
import buttons.ButtonRestarter
import callbacks.NavigationAction
import androidx.compose.runtime.collection.MutableVector
import app.theme.colors.ThemeHolder as ColorScheme
import com.mivera.send.SendView
import com.mivera.vault.CipherType
import com.x8bit.mivera.R
import com.x8bit.mivera.data.platform.manager.model.OrganizationEventType
import com.x8bit.mivera.ui.platform.base.util.ModifierExtensions
import common.CommonComponents
import content.SettingsContent
import user.profile.CustomFieldHandler
import dialog.LoadingDialogs
import dialogs.ConfirmDialogs
import draw.Clipping
import effects.EffectRestarter
import effects.TopBarSlot
import androidx.credentials.provider.CredentialEntry
import entrydialogs.TextEntryDialogs
import extras.EmptyExtras
import fields.FieldTypeSelection
import x9.CustomFieldType
import androidx.compose.ui.focus.FocusManager
import focusactions.ClearFocusAndShow
import geometry.CornerRadii
import gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import graphicscontext.GraphicsContext
import handlers.DialogConfirmHandler
import helpers.Buttons
import helpers.ComposeHelpers
import app.ui.components.CardStyle
import icons.IconResource
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.text.input.TextFieldValue
import inputs.CustomFieldNameHandler
import itemtypes.VaultItemCipherType
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.time.Clock
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import kotlin.reflect.KProperty0
import androidx.compose.runtime.internal.ComposableLambda
import lambda.ComposableLambdas
import lambdas.StateSetter
import lambdas.TextButtonRestarter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalArrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import layout.RowPolicies
import layout.Spacers
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalArrangement
import lazylayout.LazyLayouts
import lazylayout.LazySemanticState
import lazylist.LatestContent
import lazylist.LazyListBeyondBoundsState
import lazylist.LazyListMeasurePolicy
import lazylist.LazyListRestarter
import lazylist.LazyListSemanticState
import androidx.compose.foundation.lazy.LazyListState
import lazylist.VisibleRange
import lifecyclelocals.LifecycleLocals
import material.ButtonColors
import material.Icons
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection as ScrollConnection
import material.Texts
import material.TopAppBarDefaults
import material.connection
import material.TopAppBarStates
import androidx.navigation.NavController
import node.DelegatableNodes
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import node.NodeSetters
import androidx.compose.ui.node.SemanticsModifierNode
import owner.ViewModelOwners
import platform.CompositionLocals
import providers.ItemProviderFactory
import resources.StringResources
import restart.ComposableRestarter
import restarters.SettingsScreenRestarter
import rows.BadgeRowRestarter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.Composers
import androidx.compose.runtime.MutableState
import runtime.RuntimeApi
import runtime.ScopeCanceller
import runtime.Token
import runtime.block
import runtime.changedBoolean
import runtime.changedInt
import runtime.currentLocalMap
import runtime.defaultsInvalid
import runtime.end
import runtime.skipping
import scaffold.Scaffolds
import androidx.collection.MutableScatterMap
import screen.DismissDialogAction
import app.account.Error as ErrorDialog
import app.account.Loading as LoadingDialog
import app.account.DeleteSuccess as MessageDialog
import screen.ScreenEventHandler
import app.account.DeleteAccountConfirmationState as ScreenState
import app.account.AuthViewModel as ScreenViewModel
import search.SearchSendsAll
import search.SearchSendsFile
import search.SearchSendsText
import search.SearchType
import search.SearchVaultAll
import search.SearchVaultCards
import search.SearchVaultCollection
import search.SearchVaultFolder
import search.SearchVaultIdentities
import search.SearchVaultLogins
import search.SearchVaultNoFolder
import search.SearchVaultSecureNotes
import search.SearchVaultSshKeys
import search.SearchVaultTrash
import search.SearchVaultVerificationCodes
import selection.SelectionDialogs
import androidx.compose.ui.semantics.SemanticsNode
import sendactions.CopyUrlAction
import sendactions.DeleteSendAction
import sendactions.EditSendAction
import sendactions.RemovePasswordAction
import sendactions.SendOverflowAction
import sendactions.ShareUrlAction
import sendstatus.SendStatusIcon
import settings.SettingsEventHandler
import settings.SettingsRowRestarter
import badges.BadgeViewModel as SettingsViewModel
import slots.ScreenSlot
import androidx.compose.runtime.snapshots.SnapshotStateList
import snapshots.StateListIterator
import support.ComposeSupport
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import text.EventsEffectHandler
import app.ui.text.ResourceText as ResText
import app.ui.text.TextResource as Text
import text.resolve
import textstyle.TextRanges
import theme.ConfirmClickHandler
import theme.ThemeLocals
import timeout.VaultTimeoutAction
import transition.Transition
import transition.Transitions
import transition.VectorConverters
import typography.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment
import androidx.compose.ui.Modifier
import ui.ModifierMaterializer
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.Alignment.Vertical as VerticalAlignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.vector.ImageVector
import viewmodel.ScrollModifiers
import viewmodel.ViewModels
import viewmodel.EventViewModel as BaseViewModel
import androidx.credentials.CreateCredentialRequest.DisplayInfo.Companion as BundleParsers
import widgets.Widgets
import androidx.credentials.CreateCredentialRequest.DisplayInfo as RequestDisplayInfo
import androidx.credentials.CreatePasswordRequest as PasswordCredentialRequest
import animatedcontent.AnimatedContentMeasurePolicy
import animatedcontent.AnimatedContentRestarter
import animatedcontent.AnimatedContentScopeImpl
import animatedcontent.AnimatedContentStateRestarter
import animatedcontent.AnimatedItemContent
import animatedcontent.ContentTransform
import animatedcontent.DefaultContentLambda
import animatedcontent.DefaultSizeSpec
import animatedcontent.SizeModifierElement
import animatedcontent.SizeTransformImpl
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import lazylist.awaitLayoutModifier
import lazylist.beyondBoundsInfo
import lazylist.interactionSource
import lazylist.itemAnimator
import lazylist.prefetchState
import lazylist.remeasurementModifier
import node.collapsedSemantics
import node.mergesDescendants
import singlelists.SingleLists

/**
 * Subclasses supply the four abstract members. Every helper below lives on the companion and
 * carries JvmStatic, so Java callers reach each one as a static method of CommonUtils without
 * going through the companion.
 */
abstract class CommonUtils {

    abstract fun describe(): String

    abstract fun eventType(): OrganizationEventType

    abstract fun findView(index: Int): View

    abstract fun isActive(): Boolean

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_OFFSET = 0
        const val DEFAULT_COUNT = 0

        /**
         * JvmField exposes this as a plain, writable static field that starts as null, so every
         * reader must handle the null case itself.
         */
        @JvmField
        var cachedVectorPrimary: ImageVector? = null

        @JvmField
        var cachedVectorSecondary: ImageVector? = null

        /**
         * Turns a nanosecond count into whole seconds, milliseconds or microseconds, then
         * right-aligns the text to six characters. Each branch adds half a unit (or subtracts it
         * for non-positive input) before Kotlin's truncating division, so rounding goes half away
         * from zero for both signs. Example: 1,500,000 ns takes the ms branch, (1500000 + 500000)
         * / 1000000 = 2, and the result is "  2 ms".
         */
        @JvmStatic
        fun formatDuration(ns: Long): String {
            // Each threshold sits half a unit below the next unit, so a value that would round to
            // 1000 moves up a unit instead. For example, 999,499 ns gives 999 µs, while 999,500 ns
            // gives (999500 + 500000) / 1000000 = 1 ms. Zero falls into the non-positive
            // microsecond branch: (0 - 500) / 1000 truncates to 0, giving "0 µs". The seconds
            // forms end in a space so "2 s " is as wide as "2 ms".
            val value = if (ns <= -999500000L) {
                "${(ns - 500000000) / 1000000000} s "
            } else if (ns <= -999500L) {
                "${(ns - 500000) / 1000000} ms"
            } else if (ns <= 0L) {
                "${(ns - 500) / 1000} \u00b5s"
            } else if (ns < 999500L) {
                "${(ns + 500) / 1000} \u00b5s"
            } else if (ns < 999500000L) {
                "${(ns + 500000) / 1000000} ms"
            } else {
                "${(ns + 500000000) / 1000000000} s "
            }
            // %6s only pads on the left. Strings longer than six characters, such as large second
            // counts, come back whole rather than cut.
            return String.format("%6s", value)
        }

        /**
         * Maps each timeout action to its string resource and wraps the id in a ResText. The when
         * has no else branch, so adding a constant to VaultTimeoutAction stops compilation here
         * until it is mapped.
         */
        @JvmStatic
        fun toLabelText(action: VaultTimeoutAction): ResText {
            val resId = when (action) {
                VaultTimeoutAction.LOCK -> R.string.lock
                VaultTimeoutAction.LOGOUT -> R.string.log_out
            }
            return ResText(resId)
        }

        /**
         * Walks the semantics part of the modifier chain and returns the first node that merges
         * its descendants' semantics.
         */
        @JvmStatic
        fun getOuterMergingSemantics(layoutNode: LayoutNode): SemanticsModifierNode? {
            // The walk starts at the chain head and moves toward the tail through child links. The
            // !! on the next line makes a layout node without a head throw a NullPointerException
            // instead of returning null.
            var node = layoutNode.nodes.head as ModifierNode?
            var found: ModifierNode? = null
            if ((node!!.aggregateChildKindSet and 8) != 0) {
                outer@ while (node != null) {
                    // Only nodes whose own kindSet has bit 8 are searched. Each search is a
                    // depth-first pass over the node and its delegates, with a stack created only
                    // when a branch needs one.
                    if ((node.kindSet and 8) != 0) {
                        var current: ModifierNode? = node
                        var stack: MutableVector<ModifierNode>? = null
                        while (current != null) {
                            // A semantics node that does not merge its descendants is passed over.
                            // Control falls to the pop below, so that node's own delegates are
                            // never visited.
                            if (current is SemanticsModifierNode) {
                                if (current.mergesDescendants()) {
                                    found = current
                                    break@outer
                                }
                            } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                // A delegating node is opened only when it carries bit 8. Its
                                // delegate list is followed through child links, and only
                                // delegates that also carry bit 8 are counted.
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        // With exactly one matching delegate, the walk steps
                                        // straight into it and never touches the stack. When a
                                        // second match appears, the first match (held in current)
                                        // and every later match are pushed, and current is cleared
                                        // so that the next node comes from the stack.
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector<ModifierNode>(16)
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // count == 1 means current already points at the single matching
                                // delegate, so the loop restarts on it. For zero or several
                                // matches, the next node is taken from the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The inner search for this chain node ends once pop yields null.
                            // Otherwise it goes on with the popped node.
                            current = DelegatableNodes.pop(stack)
                        }
                    }
                    // Stops the outer walk as soon as no node from here on carries bit 8 in its
                    // aggregate set, so the rest of the chain is not scanned.
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // The result is the first merging semantics node in outer-to-inner, depth-first order,
            // or null when the chain has none.
            return found as SemanticsModifierNode?
        }

        /**
         * Builds the route "search/<type name>/<parent id>" and navigates with no options. Only
         * collection and folder searches carry a parent id. Every other type interpolates null, so
         * its last segment is the literal text "null". Example: a folder search with folderId "f1"
         * navigates to "search/search_type_vault_folder/f1".
         */
        @JvmStatic
        fun navigateToSearch(navController: NavController, searchType: SearchType) {
            // Object search types are matched by equality with their INSTANCE. Collection and
            // folder are matched with is, because they are classes that carry an id. Anything else
            // throws NoWhenBranchMatchedException, so a new search type needs a branch in both
            // when expressions below.
            val typeName = when (searchType) {
                SearchSendsAll.INSTANCE -> "search_type_sends_all"
                SearchSendsFile.INSTANCE -> "search_type_sends_file"
                SearchSendsText.INSTANCE -> "search_type_sends_text"
                SearchVaultAll.INSTANCE -> "search_type_vault_all"
                SearchVaultCards.INSTANCE -> "search_type_vault_cards"
                is SearchVaultCollection -> "search_type_vault_collection"
                is SearchVaultFolder -> "search_type_vault_folder"
                SearchVaultIdentities.INSTANCE -> "search_type_vault_identities"
                SearchVaultLogins.INSTANCE -> "search_type_vault_logins"
                SearchVaultNoFolder.INSTANCE -> "search_type_vault_no_folder"
                SearchVaultSecureNotes.INSTANCE -> "search_type_vault_secure_notes"
                SearchVaultTrash.INSTANCE -> "search_type_vault_trash"
                SearchVaultVerificationCodes.INSTANCE -> "search_type_vault_verification_codes"
                SearchVaultSshKeys.INSTANCE -> "search_type_vault_ssh_keys"
                else -> throw NoWhenBranchMatchedException()
            }
            val parentId = when (searchType) {
                SearchSendsAll.INSTANCE,
                SearchSendsFile.INSTANCE,
                SearchSendsText.INSTANCE,
                SearchVaultAll.INSTANCE,
                SearchVaultCards.INSTANCE,
                -> null
                is SearchVaultCollection -> searchType.collectionId
                is SearchVaultFolder -> searchType.folderId
                SearchVaultIdentities.INSTANCE,
                SearchVaultLogins.INSTANCE,
                SearchVaultNoFolder.INSTANCE,
                SearchVaultSecureNotes.INSTANCE,
                SearchVaultTrash.INSTANCE,
                SearchVaultVerificationCodes.INSTANCE,
                SearchVaultSshKeys.INSTANCE,
                -> null
                else -> throw NoWhenBranchMatchedException()
            }
            navController.navigate("search/$typeName/$parentId", null)
        }

        /**
         * The check is case-sensitive: only exactly "GET" and "HEAD" return false. So "get",
         * "POST" or any other spelling returns true.
         */
        @JvmStatic
        fun permitsRequestBody(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }

        /**
         * Subtracts amount from both axes of a packed corner radius and packs the result again.
         * Each axis is clamped at 0, so a radius never turns negative. Example: x 8 and y 4 shrunk
         * by 6 give x 2 and y 0. A negative amount makes the radius larger.
         */
        @JvmStatic
        fun shrinkCornerRadius(radius: Long, amount: Float): Long {
            return CommonComponents.cornerRadius(
                Math.max(0.0f, CornerRadii.xOf(radius) - amount),
                Math.max(0.0f, CornerRadii.yOf(radius) - amount),
            )
        }

        /**
         * Collects up to five status markers in a fixed order: disabled, password, max access
         * reached, expired, pending delete. listOfNotNull drops the absent ones, and each
         * remaining marker becomes an IconResource made from its test tag, icon and content
         * description. The clock is read separately for the expiry check and for the deletion
         * check.
         */
        @JvmStatic
        fun toSendStatusIcons(view: SendView, clock: Clock): ArrayList<IconResource> {
            val disabled = if (!view.disabled) null else SendStatusIcon.DISABLED
            val password = if (!view.hasPassword) null else SendStatusIcon.PASSWORD
            val maxAccessCount = view.maxAccessCount
            // The limit counts as reached once accessCount is equal to or above it. With a limit
            // of 3, an access count of 3 already shows the icon. A null limit never shows it.
            val maxReached = if (maxAccessCount == null || view.accessCount < maxAccessCount) {
                null
            } else {
                SendStatusIcon.MAX_ACCESS_COUNT_REACHED
            }
            val expirationDate = view.expirationDate
            // A send is expired only when its expiration instant is strictly before now. A null
            // date, or an instant equal to now, adds nothing.
            val expired = if (expirationDate == null || !expirationDate.isBefore(clock.instant())) {
                null
            } else {
                SendStatusIcon.EXPIRED
            }
            // The deletion date has no null branch. A date before now adds pending delete as the
            // last icon.
            val list = listOfNotNull(
                disabled,
                password,
                maxReached,
                expired,
                if (view.deletionDate.isBefore(clock.instant())) SendStatusIcon.PENDING_DELETE else null,
            )
            // The list is sized to the filtered count up front, and the icons keep the order of
            // the list above.
            val icons = ArrayList<IconResource>(list.size)
            for (status in list) {
                val iconRes = status.iconRes
                val contentDescription = status.contentDescription
                val testTag = status.testTag
                icons.add(IconResource(testTag, iconRes, contentDescription))
            }
            return icons
        }

        /**
         * Builds the overflow menu for a send in this order: edit, copy link, share link, remove
         * password (only when the send has one), delete. A send with a null id gets an empty list,
         * because the id-based actions need it. Both link actions receive the URL from separate
         * toSendUrl calls, which build the same string.
         */
        @JvmStatic
        fun toOverflowActions(view: SendView, baseWebSendUrl: String): List<SendOverflowAction> {
            val id = view.id
            var actions: List<SendOverflowAction>? = null
            if (id != null) {
                // Created before the list in every case, but kept only when hasPassword is true.
                // Otherwise listOfNotNull drops the null in its place.
                val removePassword = RemovePasswordAction(id)
                actions = listOfNotNull(
                    EditSendAction(id),
                    CopyUrlAction(toSendUrl(view, baseWebSendUrl)),
                    ShareUrlAction(toSendUrl(view, baseWebSendUrl)),
                    if (view.hasPassword) removePassword else null,
                    DeleteSendAction(id),
                )
            }
            if (actions == null) {
                return emptyList()
            }
            return actions
        }

        /**
         * Joins base, accessId, "/" and key, with nothing inserted after the base, so the base
         * must already end with its own separator. Example: base "B/", accessId "a1" and key "k9"
         * give "B/a1/k9".
         */
        @JvmStatic
        fun toSendUrl(view: SendView, baseWebSendUrl: String): String {
            return baseWebSendUrl + view.accessId + "/" + view.key
        }

        /**
         * One-to-one mapping of the five cipher types. The when has no else branch, so a new
         * CipherType constant fails compilation here until it gets a mapping.
         */
        @JvmStatic
        fun toVaultItemType(type: CipherType): VaultItemCipherType {
            return when (type) {
                CipherType.LOGIN -> VaultItemCipherType.LOGIN
                CipherType.SECURE_NOTE -> VaultItemCipherType.SECURE_NOTE
                CipherType.CARD -> VaultItemCipherType.CARD
                CipherType.IDENTITY -> VaultItemCipherType.IDENTITY
                CipherType.SSH_KEY -> VaultItemCipherType.SSH_KEY
            }
        }

        /**
         * Pairs an enter and an exit transition into a ContentTransform. The size transform is
         * built from the default size spec, and 0 is passed as the third argument. Either
         * transition may be null and is passed through as given.
         */
        @JvmStatic
        fun togetherWith(enter: EnterTransition?, exit: ExitTransition?): ContentTransform {
            val sizeSpec = DefaultSizeSpec.INSTANCE
            val sizeTransform = SizeTransformImpl(sizeSpec)
            return ContentTransform(enter, exit, 0.0f, sizeTransform)
        }

        /**
         * Converts the library crypto object into the platform BiometricPrompt one by taking the
         * first field that is set, in this order: cipher, signature, mac, identity credential,
         * presentation session, operation handle. A null input, or one with none of these set,
         * yields null.
         */
        @JvmStatic
        fun wrapForBiometricPrompt(cryptoObject: CryptoObject?): BiometricPrompt.CryptoObject? {
            if (cryptoObject == null) {
                return null
            }
            val cipher = cryptoObject.cipher
            if (cipher != null) {
                return CryptoApi28.fromCipher(cipher)
            }
            val signature = cryptoObject.signature
            if (signature != null) {
                return CryptoApi28.fromSignature(signature)
            }
            val mac = cryptoObject.mac
            if (mac != null) {
                return CryptoApi28.fromMac(mac)
            }
            // The last three kinds are read only when SDK_INT reaches 30, 33 and 35 respectively.
            // On older devices those branches are skipped, so an object holding only such a value
            // converts to null.
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 30) {
                val identityCredential: IdentityCredential? = cryptoObject.identityCredential
                if (identityCredential != null) {
                    return CryptoApi30.fromIdentityCredential(identityCredential)
                }
            }
            if (sdkInt >= 33) {
                val presentationSession: PresentationSession? = cryptoObject.presentationSession
                if (presentationSession != null) {
                    return CryptoApi33.fromPresentationSession(presentationSession)
                }
            }
            if (sdkInt >= 35) {
                val operationHandle = cryptoObject.operationHandle
                // An operation handle of 0 is treated as unset and falls through to the null
                // result.
                if (operationHandle != 0L) {
                    return CryptoApi35.fromOperationHandle(operationHandle)
                }
            }
            return null
        }

        /**
         * Shows content for each state of a Transition. It keeps a snapshot list of the states
         * currently on screen and one composable per state, and lays them all out in one node
         * whose measure policy and optional size animation share an AnimatedContentScopeImpl.
         * While the transition runs, the target joins the list so old and new content are composed
         * side by side. Once it settles, the list shrinks back to the current state alone.
         */
        @JvmStatic
        fun animatedTransitionContent(
            transition: Transition,
            modifier: Modifier,
            transitionSpec: (Any?) -> Any?,
            contentAlignment: Alignment,
            contentKey: (Any?) -> Any?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            // ComposerImpl is only an import alias of Composer, so this cast always succeeds. The
            // restart group opened here is closed by endRestartGroup on every path, including the
            // skip path.
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-114689412)
            var dirty: Int
            // Each argument owns a three-bit slot in dirty, starting at bit 1 for transition. When
            // the caller left a slot at 0, the value is compared and the slot gets 4 (changed) or
            // 2 (unchanged). When the caller set a slot, it is kept as given. Slots step by three
            // bits, which gives the masks 6, 0x30, 0x180, 0xc00, 0x6000 and 0x30000.
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(transition)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Lambdas and content are compared with changedInstance, which checks identity. A
                // caller that allocates a new lambda on every pass therefore marks that slot as
                // changed each time.
                dirty = dirty or (if (impl.changedInstance(transitionSpec)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(contentAlignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(contentKey)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 131072 else 65536)
            }
            // Skipping needs bit 0 clear and the low bit of every slot set. If all six arguments
            // compare unchanged, dirty is 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, the expected
            // value, so the body is skipped. Any slot holding 4 has that bit clear and forces the
            // body to run.
            if ((0x12493 and dirty) == 74898 && impl.skipping()) {
                impl.skipToGroupEnd()
            } else {
                val layoutDirection = impl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) as LayoutDirection
                // (dirty and 0xe) == 4 means the transition slot reports a change. The scope,
                // visible list and content map below are all rebuilt in that case, so a new
                // Transition never reuses the old ones.
                val transitionChanged = (dirty and 0xe) == 4
                // Remembered values are read back in the order they were stored. The sequence
                // scope, visible list, content map, transform, animate flag and measure policy
                // must therefore stay the same on every pass. The size modifier is read only
                // conditionally, so it sits inside its own replace group where it cannot shift the
                // others.
                var scopeValue = impl.rememberedValue()
                val empty = Composers.EMPTY
                if (transitionChanged || scopeValue === empty) {
                    scopeValue = AnimatedContentScopeImpl(transition, contentAlignment, layoutDirection)
                    impl.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as AnimatedContentScopeImpl
                var listValue = impl.rememberedValue()
                if (transitionChanged || listValue === empty) {
                    // The visible list starts out holding only the transition's current state.
                    val initial = arrayOf<Any?>(transition.transitionState.currentState())
                    val list = SnapshotStateList<Any?>()
                    listValue = list
                    list.addAll(initial.asList())
                    impl.updateRememberedValue(listValue)
                }
                val currentlyVisible = listValue as SnapshotStateList<Any?>
                var mapValue = impl.rememberedValue()
                if (transitionChanged || mapValue === empty) {
                    mapValue = MutableScatterMap<Any?, Any?>()
                    impl.updateRememberedValue(mapValue)
                }
                val contentMap = mapValue as MutableScatterMap<Any?, Any?>
                // If the current state has dropped out of the list, the list is reset to hold just
                // that state, and anything still being shown is discarded.
                val contains = currentlyVisible.contains(transition.transitionState.currentState())
                val transitionState = transition.transitionState
                if (!contains) {
                    currentlyVisible.clear()
                    currentlyVisible.add(transitionState.currentState())
                }
                val currentState = transitionState.currentState()
                val targetState = transition.targetState
                // When current and target agree, the transition is at rest. The list is trimmed to
                // exactly the current state, and the scope receives the latest alignment and
                // layout direction. Otherwise those two values are taken only when the scope is
                // created.
                if (currentState == targetState.value) {
                    if (currentlyVisible.size != 1 || currentlyVisible[0] != transitionState.currentState()) {
                        currentlyVisible.clear()
                        currentlyVisible.add(transitionState.currentState())
                    }
                    if (contentMap.size != 1 || contentMap.containsKey(transitionState.currentState())) {
                        contentMap.clear()
                    }
                    scope.contentAlignment = contentAlignment
                    scope.layoutDirection = layoutDirection
                }
                // While a change is pending and the target is not yet shown, the list is searched
                // for an entry whose contentKey equals the target's key. A match is replaced in
                // place by the target; if nothing matches, index becomes -1 and the target is
                // appended. Example: visible [A] and a target B with a different key give [A, B].
                if (transitionState.currentState() != targetState.value &&
                    !currentlyVisible.contains(targetState.value)
                ) {
                    val iterator = currentlyVisible.listIterator()
                    var index = 0
                    while (true) {
                        val stateIterator = iterator as StateListIterator
                        if (!stateIterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (contentKey(stateIterator.next()) == contentKey(targetState.value)) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        currentlyVisible.add(targetState.value)
                    } else {
                        currentlyVisible.set(index, targetState.value)
                    }
                }
                // The content map is kept only while it already holds both the target and the
                // current state. Otherwise it is cleared and rebuilt with one composable per
                // visible state, each made from AnimatedItemContent with the transition, its
                // state, the spec, the scope, the list and the content. The two replace groups
                // give each outcome its own slot layout.
                if (contentMap.containsKey(targetState.value) && contentMap.containsKey(transitionState.currentState())) {
                    impl.startReplaceGroup(915535767)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(912931457)
                    contentMap.clear()
                    val size = currentlyVisible.size
                    for (i in 0 until size) {
                        val stateForContent = currentlyVisible[i]
                        contentMap.set(
                            stateForContent,
                            ComposableLambdas.create(
                                885640742,
                                AnimatedItemContent(
                                    transition,
                                    stateForContent,
                                    transitionSpec,
                                    scope,
                                    currentlyVisible,
                                    content,
                                ),
                                impl,
                            ),
                        )
                    }
                    impl.end(false)
                }
                // transitionSpec is called with the scope only when the transition segment or the
                // scope instance changes; otherwise the remembered ContentTransform is reused. A
                // spec that depends on other changing values is therefore not re-run when only
                // those values change.
                val segment = transition.segment()
                val scopeChanged = impl.changed(scope)
                val segmentChanged = impl.changed(segment) or scopeChanged
                var transformValue = impl.rememberedValue()
                if (segmentChanged || transformValue === empty) {
                    transformValue = transitionSpec(scope) as ContentTransform
                    impl.updateRememberedValue(transformValue)
                }
                val contentTransform = transformValue as ContentTransform
                val scopeChangedAgain = impl.changed(scope)
                var animateValue = impl.rememberedValue()
                if (scopeChangedAgain || animateValue === empty) {
                    // The size-animation flag is a mutable state that survives passes and is
                    // created again only with a new scope.
                    animateValue = RuntimeApi.mutableStateOf(false, Token.STRUCTURAL_EQUALITY)
                    impl.updateRememberedValue(animateValue)
                }
                val shouldAnimateSize = animateValue as MutableState<Any?>
                // Holding the size transform in updated state lets the size modifier read the
                // newest one without being rebuilt when only the transform changes.
                val updatedSizeTransform = RuntimeApi.rememberUpdatedState(contentTransform.sizeTransform, impl)
                val scopeTransition = scope.transition
                // At rest, the flag turns false. While the transition runs, it turns true only
                // when a size transform exists; with no size transform, it keeps its earlier
                // value.
                if (scopeTransition.transitionState.currentState() == scopeTransition.targetState.value) {
                    shouldAnimateSize.value = false
                } else if (updatedSizeTransform.value != null) {
                    shouldAnimateSize.value = true
                }
                val animate = shouldAnimateSize.value as Boolean
                var sizeModifier: Modifier = Modifier
                // While animating, a deferred IntSize animation is created on the scope's
                // transition, and a size modifier is remembered for each animation instance.
                // Content is clipped to its bounds unless the current size transform reports clip
                // == false. A null transform compares unequal to false, so it also clips.
                if (animate) {
                    impl.startReplaceGroup(249037309)
                    val converter = VectorConverters.INT_SIZE
                    val sizeAnimation = Transitions.createDeferredAnimation(scope.transition, converter, null, impl, 0, 2)
                    val animationChanged = impl.changed(sizeAnimation)
                    var modifierValue = impl.rememberedValue()
                    if (animationChanged || modifierValue === empty) {
                        val currentSizeTransform = updatedSizeTransform.value as SizeTransformImpl?
                        modifierValue = (if (currentSizeTransform?.clip == false) sizeModifier else Clipping.clipToBounds(sizeModifier))
                            .then(SizeModifierElement(scope, sizeAnimation, updatedSizeTransform))
                        impl.updateRememberedValue(modifierValue)
                    }
                    sizeModifier = modifierValue as Modifier
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(249353726)
                    impl.end(false)
                    // Without size animation, the scope's animatedSize is cleared so no earlier
                    // size lingers.
                    scope.animatedSize = null
                }
                val finalModifier = modifier.then(sizeModifier)
                var policyValue = impl.rememberedValue()
                if (policyValue === empty) {
                    policyValue = AnimatedContentMeasurePolicy(scope)
                    impl.updateRememberedValue(policyValue)
                }
                val measurePolicy = policyValue as AnimatedContentMeasurePolicy
                // Emits the layout node. The compound key hash, the current composition local map
                // and the materialized modifier are gathered first. startReusableNode then creates
                // a node from the constructor when inserting, or reuses the existing one. Measure
                // policy, local map and modifier are set on every pass, but the key hash is
                // written only for a new node or when it differs from the stored value. The node
                // stays open until end(true) below.
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, finalModifier)
                val factory = NodeSetters.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeApi.setProperty(impl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                RuntimeApi.setProperty(impl, localMap, NodeSetters.SET_COMPOSITION_LOCAL_MAP)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeSupport.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeApi.setProperty(impl, materialized, NodeSetters.SET_MODIFIER)
                // Each visible state is composed in a movable group keyed by contentKey. When the
                // list reorders or an entry is replaced, content with the same key moves along
                // with its remembered state instead of being recreated. A state with no entry in
                // the map gets an empty replace group.
                impl.startReplaceGroup(-1491001814)
                val visibleCount = currentlyVisible.size
                for (i in 0 until visibleCount) {
                    val stateForContent = currentlyVisible[i]
                    impl.startMovableGroup(1908315325, contentKey(stateForContent))
                    val itemContent = contentMap.get(stateForContent) as ((Any?, Any?) -> Any?)?
                    if (itemContent == null) {
                        impl.startReplaceGroup(-971711888)
                    } else {
                        impl.startReplaceGroup(1908317105)
                        // The stored composable is called with the composer and 0 as its change
                        // flags, so it compares its own inputs.
                        itemContent(impl, 0)
                    }
                    impl.end(false)
                    impl.end(false)
                }
                // Closes the per-item replace group; the end(true) that follows then closes the
                // layout node opened above.
                impl.end(false)
                impl.end(true)
            }
            // A recompose scope comes back only when one is needed. The restarter captures the
            // original arguments and changed, so this function can be run again on its own.
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.block = AnimatedContentRestarter(
                    transition,
                    modifier,
                    transitionSpec,
                    contentAlignment,
                    contentKey,
                    content,
                    changed,
                )
            }
        }

        /**
         * Wraps a plain target value in a Transition through updateTransition and hands the rest
         * to animatedTransitionContent. In defaults, bit 2 stands for the modifier, which is
         * replaced by Modifier, and bit 4 stands for the transition spec, which is replaced by
         * DefaultContentLambda.TRANSITION_SPEC.
         */
        @JvmStatic
        fun animatedContent(
            targetState: Any?,
            modifier: Modifier?,
            transitionSpec: ((Any?) -> Any?)?,
            contentAlignment: Alignment?,
            label: String,
            contentKey: DefaultContentLambda?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(2132720749)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Bit 8 of changed selects how the target is compared: clear uses changed
                // (equality), set uses changedInstance (identity).
                val stateChanged = if ((changed and 8) == 0) {
                    impl.changed(targetState)
                } else {
                    impl.changedInstance(targetState)
                }
                dirty = (if (stateChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val defaultModifier = defaults and 2
            var currentModifier = modifier
            // A defaulted argument has its slot marked static (0x30 or 0x180), so it is never
            // compared and never counts as changed.
            if (defaultModifier != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            val defaultSpec = defaults and 4
            var currentSpec = transitionSpec
            if (defaultSpec != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(transitionSpec)) 256 else 128)
            }
            // The alignment slot (0xc00) and the content-key slot (0x30000) are always marked
            // static, and the label is compared into slot 4 (0x6000).
            val withAlignment = dirty or 0xc00
            var dirtyAll = (
                if ((changed and 0x6000) == 0) {
                    withAlignment or (if (impl.changed(label)) 16384 else 8192)
                } else {
                    withAlignment
                }
                ) or 0x30000
            if ((0x180000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (impl.changedInstance(content)) 1048576 else 524288)
            }
            // 599186 is 0x92492: bit 0 clear and the low bit set in all seven slots, which holds
            // when every compared argument is unchanged or static.
            val currentAlignment: Alignment?
            val currentContentKey: DefaultContentLambda?
            if ((0x92493 and dirtyAll) == 599186 && impl.skipping()) {
                impl.skipToGroupEnd()
                currentAlignment = contentAlignment
                currentContentKey = contentKey
            } else {
                if (defaultModifier != 0) {
                    currentModifier = Modifier
                }
                if (defaultSpec != 0) {
                    currentSpec = DefaultContentLambda.TRANSITION_SPEC
                }
                currentAlignment = Alignment.TopStart
                currentContentKey = DefaultContentLambda.CONTENT_KEY
                // updateTransition gets the target's slot where it already is, plus the label's
                // slot moved from slot 4 down to slot 1 by (dirtyAll shr 9) and 0x70. Example: a
                // changed label sets 16384; shifted right by 9 that is 32, the changed value of
                // slot 1.
                val transition = Transitions.updateTransition(
                    targetState,
                    label,
                    impl,
                    (dirtyAll and 0xe) or ((dirtyAll shr 9) and 0x70),
                )
                // The inner call's flags are rebuilt to match its parameter order. Modifier, spec
                // and alignment keep their positions (0x1ff0), content key and content each move
                // down one slot through shr 3, and the transition slot is left at 0, so the inner
                // call compares the Transition itself. Example: changed content, 1048576, shifted
                // by 3 is 131072, the changed value of the inner content slot.
                val shifted = dirtyAll shr 3
                animatedTransitionContent(
                    transition,
                    currentModifier!!,
                    currentSpec!!,
                    currentAlignment,
                    currentContentKey,
                    content,
                    impl,
                    (dirtyAll and 0x1ff0) or (0xe000 and shifted) or (shifted and 0x70000),
                )
            }
            // The restarter receives the resolved modifier, spec, alignment and key rather than
            // the raw arguments, along with the original changed and defaults.
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.block = AnimatedContentStateRestarter(
                    targetState,
                    currentModifier,
                    currentSpec,
                    currentAlignment,
                    label,
                    currentContentKey,
                    content,
                    changed,
                    defaults,
                )
            }
        }

        /**
         * Renders a text button coloured from the current theme: the background's tertiary colour
         * as container, the filled-button foreground as content, and the filled-button disabled
         * colours for the disabled state. Slots run label 0, onClick 1, modifier 2, a fixed static
         * slot 3, and isEnabled 4.
         */
        @JvmStatic
        fun primaryTextButton(
            changed: Int,
            defaults: Int,
            composer: Composer,
            modifier: Modifier?,
            label: String,
            onClick: () -> Unit,
            isEnabled: Boolean,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1773895392)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(label)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
            }
            var dirtyAll = dirty or 0xc00
            // Bit 0x10 in defaults means isEnabled was not given. Slots 3 and 4 are then marked
            // static (0x6c00), and enabled becomes true.
            val defaultEnabled = defaults and 0x10
            if (defaultEnabled != 0) {
                dirtyAll = dirty or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if (impl.changedBoolean(isEnabled)) 16384 else 8192)
            }
            var enabled = isEnabled
            // 9362 is 2 + 16 + 128 + 1024 + 8192, the value when bit 0 is clear and every slot is
            // unchanged or static.
            if ((dirtyAll and 0x2493) == 9362 && impl.skipping()) {
                impl.skipToGroupEnd()
            } else {
                enabled = if (defaultEnabled != 0) true else enabled
                // All four colour reads consume the same LOCAL_COLOR_SCHEME inside one replace
                // group, so they all see one theme.
                impl.startReplaceGroup(-1619371888)
                val localColors = ThemeLocals.LOCAL_COLOR_SCHEME
                val background = (impl.consume(localColors) as ColorScheme).background
                val filledButton = (impl.consume(localColors) as ColorScheme).filledButton
                val filledButtonDisabled = (impl.consume(localColors) as ColorScheme).filledButton
                val filledButtonDisabledContent = (impl.consume(localColors) as ColorScheme).filledButton
                val containerColor = background.tertiary
                val contentColor = filledButton.foreground
                val disabledContainerColor = filledButtonDisabled.backgroundDisabled
                val disabledContentColor = filledButtonDisabledContent.foregroundDisabled
                val colors = ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
                impl.end(false)
                // 0xfffe clears bit 0 and passes the slots on as they are. textButton takes label,
                // onClick and modifier in the same first three positions, with the null and
                // enabled filling slots 3 and 4.
                Widgets.textButton(label, onClick, modifier, null, enabled, colors, impl, 0xfffe and dirtyAll, 0)
            }
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                // enabled is passed already resolved, so a restart with default bit 0x10 still
                // yields true.
                recomposeScope.block = TextButtonRestarter(changed, defaults, modifier, label, onClick, enabled)
            }
        }

        /**
         * Shows a Confirm button that can route through a confirmation dialog. A remembered
         * showDialog flag decides whether ConfirmDialogs.confirmDialog is composed, and the click
         * handler is built from requiresConfirmation, onClick and that same flag.
         */
        @JvmStatic
        fun confirmableButton(
            onConfirm: ((Any?) -> Any?)?,
            onClick: (() -> Unit)?,
            requiresConfirmation: Boolean,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(548571435)
            // Every slot is compared on each call, whatever the caller put in changed.
            val dirty = changed or
                (if (impl.changedInstance(onConfirm)) 4 else 2) or
                (if (impl.changedInstance(onClick)) 32 else 16) or
                (if (impl.changedBoolean(requiresConfirmation)) 256 else 128)
            if ((dirty and 0x493) == 1170 && impl.skipping()) {
                impl.skipToGroupEnd()
            } else {
                impl.startReplaceGroup(-672161407)
                var dialogValue = impl.rememberedValue()
                val empty = Composers.EMPTY
                // The dialog flag starts false and lasts as long as this call stays in the
                // composition.
                if (dialogValue === empty) {
                    dialogValue = RuntimeApi.mutableStateOf(false, Token.STRUCTURAL_EQUALITY)
                    impl.updateRememberedValue(dialogValue)
                }
                val showDialog = dialogValue as MutableState<Any?>
                impl.end(false)
                impl.startReplaceGroup(-672159907)
                val dialogVisible = showDialog.value as Boolean
                if (dialogVisible) {
                    impl.startReplaceGroup(-672157073)
                    // The confirm handler is rebuilt only when the onConfirm slot holds 4
                    // (changed). The dismiss handler is created once, from the flag, through
                    // StateSetter.
                    val confirmChanged = (dirty and 0xe) == 4
                    var confirmValue = impl.rememberedValue()
                    if (confirmChanged || confirmValue === empty) {
                        confirmValue = DialogConfirmHandler(onConfirm, showDialog, 3)
                        impl.updateRememberedValue(confirmValue)
                    }
                    val confirmHandler = confirmValue as (Any?) -> Any?
                    var dismissValue = androidx.camera.core.impl.g(-672152515, impl, false)
                    if (dismissValue === empty) {
                        dismissValue = StateSetter(showDialog, 2)
                        impl.updateRememberedValue(dismissValue)
                    }
                    val dismissHandler = dismissValue as () -> Unit
                    impl.end(false)
                    ConfirmDialogs.confirmDialog(confirmHandler, dismissHandler, impl, 48)
                }
                impl.end(false)
                val label = StringResources.stringResource(impl, R.string.confirm)
                impl.startReplaceGroup(-672147219)
                // The click handler is rebuilt when requiresConfirmation (0x380 == 256) or onClick
                // (0x70 == 32) changed.
                val clickChanged = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
                var clickValue = impl.rememberedValue()
                if (clickChanged || clickValue === empty) {
                    clickValue = ConfirmClickHandler(requiresConfirmation, onClick, showDialog)
                    impl.updateRememberedValue(clickValue)
                }
                val clickHandler = clickValue as () -> Unit
                impl.end(false)
                // 384 marks the modifier slot static, so primaryTextButton does not compare it.
                // defaults 24 includes 0x10, so the false passed for isEnabled is replaced by
                // true.
                primaryTextButton(384, 24, impl, modifier, label, clickHandler, false)
            }
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.block = ButtonRestarter(onConfirm, onClick, requiresConfirmation, modifier, changed, 5)
            }
        }

        /**
         * Hosts a screen backed by ScreenViewModel. It obtains the view model when needed,
         * collects its state, forwards view-model events to a ScreenEventHandler through
         * eventsEffect, shows one of three dialogs chosen by the state's dialog field, and lays
         * out a scaffold whose two slots receive the view model.
         */
        @JvmStatic
        fun dialogHostScreen(
            viewModel: ScreenViewModel?,
            onNavigateBack: NavigationAction,
            onNavigateForward: NavigationAction,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1404846505)
            // The view-model slot is always marked unchanged (2), so only the two navigation
            // callbacks are compared.
            val dirty = changed or 2 or
                (if (impl.changedInstance(onNavigateBack)) 32 else 16) or
                (if (impl.changedInstance(onNavigateForward)) 256 else 128)
            var currentViewModel: ScreenViewModel?
            if ((dirty and 0x93) == 146 && impl.skipping()) {
                impl.skipToGroupEnd()
                currentViewModel = viewModel
            } else {
                // Between startDefaults and endDefaults, bit 0 of changed with valid defaults
                // keeps the earlier view model. Otherwise a view model is resolved from the
                // current ViewModelStoreOwner, using its default creation extras when it has a
                // default factory and empty extras otherwise. With no owner, an
                // IllegalStateException is thrown.
                impl.startDefaults()
                val dirtyDefaults: Int
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    // 0xe.inv() clears the view-model slot, so the checks below see only the
                    // callback slots.
                    dirtyDefaults = dirty and 0xe.inv()
                    currentViewModel = viewModel
                } else {
                    impl.startReplaceableGroup(1890788296)
                    val owner = ViewModelOwners.current(impl)
                    if (owner == null) {
                        throw IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner",
                        )
                    }
                    val factory = ComposeHelpers.createViewModelFactory(owner, impl)
                    impl.startReplaceableGroup(1729797275)
                    val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
                    val created = ViewModels.viewModel(ScreenViewModel::class.java, owner, factory, extras, impl)
                    impl.end(false)
                    impl.end(false)
                    currentViewModel = created as ScreenViewModel
                    dirtyDefaults = dirty and 0xe.inv()
                }
                impl.endDefaults()
                val state = ComposeHelpers.collectAsStateWithLifecycle(currentViewModel!!.stateFlow, impl)
                val context = impl.consume(LocalContext) as Context
                val resources = context.resources
                impl.startReplaceGroup(24072028)
                // The event handler is rebuilt when either navigation callback changed, or when
                // the Context or its Resources instance differs from the last pass.
                val handlerChanged = ((dirtyDefaults and 0x380) == 256) or
                    (
                        ((dirtyDefaults and 0x70) == 32) or
                            impl.changedInstance(context) or
                            impl.changedInstance(resources)
                        )
                var handlerValue = impl.rememberedValue()
                val empty = Composers.EMPTY
                if (handlerChanged || handlerValue === empty) {
                    val handler = ScreenEventHandler(onNavigateBack, context, resources, onNavigateForward, null)
                    impl.updateRememberedValue(handler)
                    handlerValue = handler
                }
                val eventHandler = handlerValue as (Any?, Any?) -> Any?
                impl.end(false)
                // Passing 0 leaves every slot open, so eventsEffect compares the view model and
                // the handler itself.
                eventsEffect(currentViewModel, null, eventHandler, impl, 0)
                // Each dialog branch opens its own replace group, so the remembered dismiss action
                // of one dialog never takes the slot of another. A null dialog composes an empty
                // group; any other dialog type throws.
                val dialogState = (state.value as ScreenState).dialog
                if (dialogState is MessageDialog) {
                    impl.startReplaceGroup(24088685)
                    val message = StringResources.stringResource(impl, R.string.your_account_has_been_permanently_deleted)
                    impl.startReplaceGroup(24094068)
                    // The dismiss action is tied to the view-model instance and rebuilt when that
                    // instance changes. DismissDialogAction gets 0 here and 1 in the error branch,
                    // passed as given.
                    val viewModelChanged = impl.changed(currentViewModel)
                    var dismissValue = impl.rememberedValue()
                    if (viewModelChanged || dismissValue === empty) {
                        dismissValue = DismissDialogAction(currentViewModel, 0)
                        impl.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as () -> Unit
                    impl.end(false)
                    CommonComponents.basicDialog(null, message, onDismiss, null, null, null, impl, 6, 56)
                    impl.end(false)
                } else if (dialogState is ErrorDialog) {
                    impl.startReplaceGroup(747115936)
                    val title = StringResources.stringResource(impl, R.string.an_error_has_occurred)
                    val message = dialogState.message.resolve(impl, 0)
                    impl.startReplaceGroup(24106827)
                    val viewModelChanged = impl.changed(currentViewModel)
                    var dismissValue = impl.rememberedValue()
                    if (viewModelChanged || dismissValue === empty) {
                        dismissValue = DismissDialogAction(currentViewModel, 1)
                        impl.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as () -> Unit
                    impl.end(false)
                    // Besides the resolved message, the error dialog also receives
                    // dialogState.error.
                    CommonComponents.basicDialog(title, message, onDismiss, dialogState.error, null, null, impl, 0, 48)
                    impl.end(false)
                } else if (dialogState is LoadingDialog) {
                    impl.startReplaceGroup(24112724)
                    LoadingDialogs.loadingDialog(StringResources.stringResource(impl, R.string.loading), impl, 0)
                    impl.end(false)
                } else {
                    if (dialogState != null) {
                        throw ComposeSupport.noWhenBranch(24086185, impl, false)
                    }
                    impl.startReplaceGroup(24116125)
                    impl.end(false)
                }
                // The top bar state is remembered and turned into a scroll behaviour. Its
                // connection is attached to the scaffold through nestedScroll, so scroll events
                // from the content reach that behaviour.
                val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
                    TopAppBarStates.rememberTopAppBarState(impl),
                    null,
                    impl,
                    2,
                )
                // Both slot lambdas receive the view model resolved above, and the second also
                // gets the collected state, so both read one instance.
                Scaffolds.scaffold(
                    Modifier.fillMaxSize().nestedScroll(
                        scrollBehavior.connection as ScrollConnection,
                        null,
                    ),
                    ComposableLambdas.create(-1118913043, ScreenSlot(1, scrollBehavior, currentViewModel), impl),
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    0L,
                    0L,
                    null,
                    ComposableLambdas.create(17302597, ScreenSlot(2, currentViewModel, state), impl),
                    impl,
                    48,
                    4092,
                )
            }
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                // The resolved view model goes into the restarter, so it can be handed back in on
                // a restart.
                recomposeScope.block = ComposableRestarter(
                    currentViewModel as Any?,
                    onNavigateBack as Any,
                    onNavigateForward as Any,
                    changed,
                    25,
                )
            }
        }

        /**
         * Starts a launched effect that passes the view model's events to handler, using the
         * lifecycle of the current LifecycleOwner. The lifecycleOwner slot is always marked
         * unchanged, and unless a restart skips defaults, the argument is replaced by the local
         * owner's lifecycle.
         */
        @JvmStatic
        fun eventsEffect(
            viewModel: BaseViewModel,
            lifecycleOwner: androidx.lifecycle.Lifecycle?,
            handler: (Any?, Any?) -> Any?,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-109325438)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changedInstance(viewModel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            var currentOwner = lifecycleOwner
            val dirtyAll = if ((changed and 0x180) == 0) {
                dirty or (if (impl.changedInstance(handler)) 256 else 128)
            } else {
                dirty
            }
            if ((dirtyAll and 0x93) == 146 && impl.skipping()) {
                impl.skipToGroupEnd()
            } else {
                impl.startDefaults()
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                } else {
                    currentOwner = (impl.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER) as androidx.lifecycle.LifecycleOwner).lifecycle
                }
                impl.endDefaults()
                impl.startReplaceGroup(559045422)
                // The effect body is rebuilt whenever the view model, the lifecycle or the handler
                // instance differs from the last pass.
                val inputsChanged = impl.changedInstance(viewModel) or
                    impl.changedInstance(currentOwner) or
                    impl.changedInstance(handler)
                var effectValue = impl.rememberedValue()
                if (inputsChanged || effectValue === Composers.EMPTY) {
                    effectValue = EventsEffectHandler(viewModel, currentOwner, handler, null)
                    impl.updateRememberedValue(effectValue)
                }
                val effect = effectValue as (Any?, Any?) -> Any?
                impl.end(false)
                RuntimeApi.launchedEffect(impl, Unit, effect)
            }
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                // The lifecycle actually used is handed to the restarter, so a restart reuses it.
                recomposeScope.block = EffectRestarter(viewModel, currentOwner, handler, changed, 10)
            }
        }

        /**
         * Composes a lazily measured list in either orientation. An item provider is derived from
         * the latest content lambda and the list state; semantics, beyond-bounds and
         * measure-policy objects are remembered against the inputs that feed them; and one lazy
         * layout receives the chained semantics, beyond-bounds, item-animation and scrolling
         * modifiers. Flags use two words: changed holds the first ten slots, and changed1 holds
         * vertical alignment, horizontal arrangement and content.
         */
        @JvmStatic
        fun lazyList(
            modifier: Modifier,
            state: LazyListState,
            contentPadding: PaddingValues,
            isVertical: Boolean,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            horizontalAlignment: HorizontalAlignment?,
            verticalArrangement: VerticalArrangement?,
            verticalAlignment: VerticalAlignment?,
            horizontalArrangement: HorizontalArrangement?,
            content: (Any?) -> Any?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(620764179)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // Slot 3 tracks the constant false rather than an argument.
                dirty = dirty or (if (impl.changedBoolean(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedBoolean(isVertical)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (impl.changedBoolean(userScrollEnabled)) 1048576 else 524288)
            }
            // Slot 7 is always marked static (0xc00000). Defaults bits 0x100, 0x200, 0x400 and
            // 0x800 mean horizontal alignment, vertical arrangement, vertical alignment and
            // horizontal arrangement were not given. Each defaulted slot is marked static, and the
            // value is later set to null.
            var dirty2 = dirty or 0xc00000
            val defaultHorizontalAlignment = defaults and 0x100
            if (defaultHorizontalAlignment != 0) {
                dirty2 = dirty or 0x6c00000
            } else if ((changed and 0x6000000) == 0) {
                dirty2 = dirty2 or (if (impl.changed(horizontalAlignment)) 67108864 else 33554432)
            }
            val defaultVerticalArrangement = defaults and 0x200
            var currentVerticalArrangement = verticalArrangement
            if (defaultVerticalArrangement != 0) {
                dirty2 = dirty2 or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty2 = dirty2 or (if (impl.changed(verticalArrangement)) 536870912 else 268435456)
            }
            val defaultVerticalAlignment = defaults and 0x400
            var dirty3: Int
            if (defaultVerticalAlignment != 0) {
                dirty3 = changed1 or 6
            } else if ((changed1 and 6) == 0) {
                dirty3 = changed1 or (if (impl.changed(verticalAlignment)) 4 else 2)
            } else {
                dirty3 = changed1
            }
            val defaultHorizontalArrangement = defaults and 0x800
            if (defaultHorizontalArrangement != 0) {
                dirty3 = dirty3 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty3 = dirty3 or (if (impl.changed(horizontalArrangement)) 32 else 16)
            }
            val dirty4 = if ((changed1 and 0x180) == 0) {
                dirty3 or (if (impl.changedInstance(content)) 256 else 128)
            } else {
                dirty3
            }
            // The skip test needs dirty2 and 0x12492493 to equal 0x12492492 across all ten slots,
            // and dirty4 to give 146 across its three. Each condition means bit 0 is clear and
            // every slot is unchanged or static.
            val currentVerticalAlignment: VerticalAlignment?
            var currentHorizontalArrangement: HorizontalArrangement?
            val currentHorizontalAlignment: HorizontalAlignment?
            if ((dirty2 and 0x12492493) == 306783378 && (dirty4 and 0x93) == 146 && impl.skipping()) {
                impl.skipToGroupEnd()
                currentVerticalAlignment = verticalAlignment
                currentHorizontalArrangement = horizontalArrangement
                currentHorizontalAlignment = horizontalAlignment
            } else {
                currentHorizontalArrangement = null
                currentHorizontalAlignment = if (defaultHorizontalAlignment != 0) null else horizontalAlignment
                if (defaultVerticalArrangement != 0) {
                    currentVerticalArrangement = null
                }
                currentVerticalAlignment = if (defaultVerticalAlignment != 0) null else verticalAlignment
                if (defaultHorizontalArrangement == 0) {
                    currentHorizontalArrangement = horizontalArrangement
                }
                // stateBits moves the state slot (slot 1) down to slot 0, so the same slot test
                // can be reused for each remembered object below.
                val stateBits = (dirty2 shr 3) and 0xe
                val providerBits = stateBits or ((dirty4 shr 3) and 0x70)
                // The content lambda is held in updated state, so the derived provider always
                // calls the newest lambda without being rebuilt when only the content changes.
                val latestContent = RuntimeApi.rememberUpdatedState(content, impl)
                // This slot test appears throughout. A slot whose value xor 6 exceeds 4 is
                // uncertain and is compared directly; 4 counts as changed without comparing; 2 and
                // 6 count as unchanged. Example: a state slot of 4 gives 4 xor 6 = 2, so nothing
                // is compared, and (4 and 6) == 4 rebuilds the provider.
                val providerChanged = (((providerBits and 0xe) xor 6) > 4 && impl.changed(state)) ||
                    (providerBits and 6) == 4
                var providerValue = impl.rememberedValue()
                val empty = Composers.EMPTY
                if (providerChanged || providerValue === empty) {
                    // The visible range starts with both ends at Int.MAX_VALUE. The item provider
                    // factory receives it together with the derived content and the list state,
                    // and both derived states use the REFERENTIAL_EQUALITY token as their policy.
                    val range = VisibleRange()
                    range.start = RuntimeApi.mutableIntStateOf(Int.MAX_VALUE)
                    range.end = RuntimeApi.mutableIntStateOf(Int.MAX_VALUE)
                    val policy = Token.REFERENTIAL_EQUALITY
                    val contentState = RuntimeApi.derivedStateOf(policy, LatestContent(latestContent, 0))
                    val providerState = RuntimeApi.derivedStateOf(
                        policy,
                        ItemProviderFactory(contentState, state, range, 3),
                    )
                    // What is remembered is a property reference to the derived state's value, so
                    // each read through itemProvider gets the current provider.
                    providerValue = providerState::value
                    impl.updateRememberedValue(providerValue)
                }
                val itemProvider = providerValue as KProperty0<*>
                // The semantics state is rebuilt when the list state or isVertical changes.
                // isVertical's flag moves from slot 4 down to slot 1 through shr 9.
                val semanticsBits = stateBits or ((dirty2 shr 9) and 0x70)
                val semanticsStateChanged = (((semanticsBits and 0xe) xor 6) > 4 && impl.changed(state)) ||
                    (semanticsBits and 6) == 4
                val semanticsChanged = (
                    (((semanticsBits and 0x70) xor 0x30) > 32 && impl.changedBoolean(isVertical)) ||
                        (semanticsBits and 0x30) == 32
                    ) or semanticsStateChanged
                var semanticsValue = impl.rememberedValue()
                if (semanticsChanged || semanticsValue === empty) {
                    semanticsValue = LazyListSemanticState(state, isVertical, 0)
                    impl.updateRememberedValue(semanticsValue)
                }
                val semanticState = semanticsValue as LazySemanticState
                // The coroutine scope is created through RuntimeApi, wrapped in a ScopeCanceller,
                // and remembered only when the slot is empty, so it is not replaced while this
                // call stays composed.
                var scopeValue = impl.rememberedValue()
                if (scopeValue === empty) {
                    val createdScope = RuntimeApi.createCompositionCoroutineScope(impl)
                    val canceller = ScopeCanceller(createdScope)
                    impl.updateRememberedValue(canceller)
                    scopeValue = canceller
                }
                val coroutineScope = (scopeValue as ScopeCanceller).coroutineScope
                val graphicsContext = impl.consume(CompositionLocals.LOCAL_GRAPHICS_CONTEXT) as GraphicsContext
                // The local is inverted: scrollCaptureIdle is true when no scroll capture is in
                // progress.
                val scrollCaptureIdle = !(impl.consume(CompositionLocals.LOCAL_SCROLL_CAPTURE_IN_PROGRESS) as Boolean)
                val shifted6 = dirty2 shr 6
                val shifted21 = dirty4 shl 21
                val reverseBits = dirty2 and 0x1c00
                // policyBits regroups the flags into one word for the measure-policy checks. Slots
                // 1 to 4 stay in place; slots 7 and 8 of dirty2 move down two slots through shr 6;
                // vertical alignment and horizontal arrangement from dirty4 move up seven slots
                // through shl 21; vertical arrangement stays in slot 9.
                val policyBits = (dirty2 and 0xfff0) or
                    (shifted6 and 0x70000) or
                    (shifted6 and 0x380000) or
                    (shifted21 and 0x1c00000) or
                    (shifted21 and 0xe000000) or
                    (dirty2 and 0x70000000)
                // The measure policy is rebuilt on a change of state, padding, the constant slot,
                // isVertical, either alignment or either arrangement, or on a new graphics context
                // or scroll-capture flag. Example: when isVertical flips, its slot holds 16384,
                // (policyBits and 0x6000) == 16384, and a new LazyListMeasurePolicy is remembered.
                val policyStateChanged = (((policyBits and 0x70) xor 0x30) > 32 && impl.changed(state)) ||
                    (policyBits and 0x30) == 32
                val policyInputsChanged = (
                    (((policyBits and 0x380) xor 0x180) > 256 && impl.changed(contentPadding)) ||
                        (policyBits and 0x180) == 256
                    ) or policyStateChanged or
                    (
                        (((policyBits and 0x1c00) xor 0xc00) > 2048 && impl.changedBoolean(false)) ||
                            (policyBits and 0xc00) == 2048
                        ) or
                    (
                        (((0xe000 and policyBits) xor 0x6000) > 16384 && impl.changedBoolean(isVertical)) ||
                            (policyBits and 0x6000) == 16384
                        ) or
                    (
                        (
                            ((policyBits and 0x380000) xor 0x180000) > 1048576 &&
                                impl.changed(currentHorizontalAlignment)
                            ) ||
                            (policyBits and 0x180000) == 1048576
                        ) or
                    (
                        (
                            ((policyBits and 0x1c00000) xor 0xc00000) > 8388608 &&
                                impl.changed(currentVerticalAlignment)
                            ) ||
                            (policyBits and 0xc00000) == 8388608
                        ) or
                    (
                        (
                            ((policyBits and 0xe000000) xor 0x6000000) > 67108864 &&
                                impl.changed(currentHorizontalArrangement)
                            ) ||
                            (policyBits and 0x6000000) == 67108864
                        )
                val policyChanged = (
                    (
                        ((0x70000000 and policyBits) xor 0x30000000) > 536870912 &&
                            impl.changed(currentVerticalArrangement)
                        ) ||
                        (policyBits and 0x30000000) == 536870912
                    ) or policyInputsChanged or impl.changed(graphicsContext) or impl.changedBoolean(scrollCaptureIdle)
                val rememberedPolicy = impl.rememberedValue()
                val policyValue: Any?
                if (!policyChanged && rememberedPolicy !== empty) {
                    policyValue = rememberedPolicy
                } else {
                    policyValue = LazyListMeasurePolicy(
                        state,
                        isVertical,
                        contentPadding,
                        itemProvider,
                        currentVerticalArrangement,
                        currentHorizontalArrangement,
                        scrollCaptureIdle,
                        coroutineScope,
                        graphicsContext,
                        currentHorizontalAlignment,
                        currentVerticalAlignment,
                    )
                    impl.updateRememberedValue(policyValue)
                }
                val measurePolicy = policyValue as (Any?, Any?) -> Any?
                val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
                // Orientation comes from isVertical and is shared by the semantics, beyond-bounds
                // and scrollable modifiers, so all three work on one axis. The caller's modifier
                // comes first, then the state's remeasurement and await-layout modifiers, then the
                // lazy-layout semantics.
                val semanticsModifier = LazyLayouts.lazyLayoutSemantics(
                    modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier),
                    itemProvider,
                    semanticState,
                    orientation,
                    userScrollEnabled,
                )
                // Slot 1 of beyondBoundsBits comes from dirty2's slot 7, which is always static.
                // The comparison against the constant 0 therefore never runs, and only a change of
                // state rebuilds the beyond-bounds state.
                val beyondBoundsBits = stateBits or ((dirty2 shr 18) and 0x70)
                val beyondStateChanged = (((beyondBoundsBits and 0xe) xor 6) > 4 && impl.changed(state)) ||
                    (beyondBoundsBits and 6) == 4
                val beyondCountChanged = ((beyondBoundsBits and 0x70) xor 0x30) > 32 && impl.changedInt(0)
                val beyondChanged = beyondStateChanged or beyondCountChanged
                var beyondValue = impl.rememberedValue()
                if (beyondChanged || beyondValue === empty) {
                    beyondValue = LazyListBeyondBoundsState(state)
                    impl.updateRememberedValue(beyondValue)
                }
                val beyondBoundsState = beyondValue as LazyListBeyondBoundsState
                val layoutDirection = impl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) as LayoutDirection
                // In chain order, the layout's modifier is the semantics chain, then beyond-bounds
                // handling, then the item animator's modifier, then the scrollable container with
                // the fling behaviour and the state's interaction source. The lazy layout also
                // receives the state's prefetch state and the measure policy.
                LazyLayouts.lazyLayout(
                    itemProvider,
                    ScrollModifiers.scrollableContainer(
                        LazyLayouts.beyondBoundsModifier(
                            semanticsModifier,
                            beyondBoundsState,
                            state.beyondBoundsInfo,
                            layoutDirection,
                            orientation,
                            userScrollEnabled,
                            impl,
                            0x200 or reverseBits or (dirty2 and 0x380000),
                        ).then(state.itemAnimator.modifier),
                        state,
                        orientation,
                        userScrollEnabled,
                        flingBehavior,
                        state.interactionSource,
                        null,
                        impl,
                        64,
                    ),
                    state.prefetchState,
                    measurePolicy,
                    impl,
                    0,
                )
            }
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                // The restarter receives the resolved alignments and arrangements, so defaulted
                // ones come back as null, together with the original flag words.
                recomposeScope.block = LazyListRestarter(
                    modifier,
                    state,
                    contentPadding,
                    isVertical,
                    flingBehavior,
                    userScrollEnabled,
                    currentHorizontalAlignment,
                    currentVerticalArrangement,
                    currentVerticalAlignment,
                    currentHorizontalArrangement,
                    content,
                    changed,
                    changed1,
                    defaults,
                )
            }
        }

        /**
         * Finds the first semantics modifier node using the same depth-first walk as
         * getOuterMergingSemantics, but accepts it whether or not it merges descendants. A
         * SemanticsNode is then built from that node's node, the merging flag, the layout node and
         * its collapsed configuration.
         */
        @JvmStatic
        fun createSemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
            var node = layoutNode.nodes.head as ModifierNode?
            var found: ModifierNode? = null
            if ((node!!.aggregateChildKindSet and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var current: ModifierNode? = node
                        var stack: MutableVector<ModifierNode>? = null
                        while (current != null) {
                            if (current is SemanticsModifierNode) {
                                found = current
                                break@outer
                            }
                            if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector<ModifierNode>(16)
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = DelegatableNodes.pop(stack)
                        }
                    }
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // Both !! assertions throw when the chain has no semantics node or the layout node has
            // no collapsed configuration, so callers must only pass nodes that have both.
            val outerSemantics = found!!.node
            val config = layoutNode.collapsedSemantics()!!
            return SemanticsNode(outerSemantics, mergingEnabled, layoutNode, config)
        }

        /**
         * Draws one settings entry: a full-width, clickable card row at most 60 dp tall, holding
         * an icon, a label and a trailing badge row. Two nested row nodes are emitted. The outer
         * row spaces the icon-and-label group and the badge apart with SpaceBetween; the inner row
         * packs icon, spacer and text from the start. Both centre their children vertically.
         */
        @JvmStatic
        fun settingsRow(
            text: Text,
            onClick: () -> Unit,
            notificationCount: Int,
            cardStyle: CardStyle,
            iconRes: Int,
            modifier: Modifier,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(151052589)
            // All six slots are compared on every call, whatever the caller passed in changed.
            val dirty = changed or
                (if (impl.changed(text)) 4 else 2) or
                (if (impl.changedInstance(onClick)) 32 else 16) or
                (if (impl.changedInt(notificationCount)) 256 else 128) or
                (if (impl.changed(cardStyle)) 2048 else 1024) or
                (if (impl.changedInt(iconRes)) 16384 else 8192) or
                (if (impl.changed(modifier)) 131072 else 65536)
            if ((0x12493 and dirty) == 74898 && impl.skipping()) {
                impl.skipToGroupEnd()
            } else {
                val rowModifier = modifier.fillMaxWidth().heightIn(
                    max = 60.dp,
                )
                // 12 serves as the card's start and end padding and also as the width of the
                // spacer between icon and text.
                val horizontalPadding = 12f
                // countBits shifts the notificationCount slot (slot 2) down to slot 0 for
                // notificationBadgeRow. A changed count, 256, becomes 4.
                val countBits = dirty shr 6
                val styledModifier = ModifierExtensions.cardStyle(
                    rowModifier,
                    cardStyle,
                    onClick,
                    false,
                    horizontalPadding,
                    0.0f,
                    horizontalPadding,
                    0.0f,
                    0L,
                    0L,
                    impl,
                    468,
                )
                val arrangement = Arrangement.SpaceBetween
                val centerVertically = Alignment.CenterVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, centerVertically, impl, 54)
                // The outer and inner rows follow the same emission steps as the node in
                // animatedTransitionContent and share one set of node setters.
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, styledModifier)
                val factory = NodeSetters.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                RuntimeApi.setProperty(impl, rowPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.SET_COMPOSITION_LOCAL_MAP
                RuntimeApi.setProperty(impl, localMap, setLocalMap)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeSupport.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                RuntimeApi.setProperty(impl, materialized, setModifier)
                val emptyModifier = Modifier
                val innerPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, impl, 48)
                val innerKeyHash = impl.compoundKeyHash
                val innerLocalMap = impl.currentLocalMap()
                val innerMaterialized = ModifierMaterializer.materialize(impl, emptyModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeApi.setProperty(impl, innerPolicy, setMeasurePolicy)
                RuntimeApi.setProperty(impl, innerLocalMap, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                    ComposeSupport.updateCompositeKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                RuntimeApi.setProperty(impl, innerMaterialized, setModifier)
                // (dirty shr 12) and 0xe moves the iconRes slot (slot 4) down to slot 0 for
                // painterResource.
                val painter = ComposeHelpers.painterResource(iconRes, (dirty shr 12) and 0xe, impl)
                val localColors = ThemeLocals.LOCAL_COLOR_SCHEME
                val iconColors = (impl.consume(localColors) as ColorScheme).icon
                Icons.icon(
                    painter,
                    null,
                    emptyModifier.size(24.dp),
                    iconColors.primary,
                    impl,
                    440,
                    0,
                )
                Spacers.spacer(impl, emptyModifier.width(horizontalPadding.dp))
                val textModifier = emptyModifier.padding(end = 16.dp)
                // The text slot is already slot 0, so dirty and 0xe is passed on as it is.
                val label = text.resolve(impl, dirty and 0xe)
                val style = (impl.consume(ThemeLocals.LOCAL_TYPOGRAPHY) as Typography).bodyLarge
                Texts.text(
                    label,
                    textModifier,
                    (impl.consume(localColors) as ColorScheme).text.primary,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    impl,
                    48,
                    0,
                    65528,
                )
                // The first end(true) closes the inner row. The badge row is then composed inside
                // the outer row, which the second end(true) closes.
                impl.end(true)
                notificationBadgeRow(notificationCount, countBits and 0xe, impl, null)
                impl.end(true)
            }
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.block = SettingsRowRestarter(
                    text,
                    onClick,
                    notificationCount,
                    cardStyle,
                    iconRes,
                    modifier,
                    changed,
                )
            }
        }

        /**
         * Builds the root settings screen. It resolves a settings view model when needed, collects
         * its state, maps its events to the six navigation callbacks through SettingsEventHandler
         * and eventsEffect, and shows a scaffold with a TopBarSlot and a SettingsContent body.
         */
        @JvmStatic
        fun settingsScreen(
            onNavigateToAbout: () -> Unit,
            onNavigateToAccountSecurity: () -> Unit,
            onNavigateToAppearance: () -> Unit,
            onNavigateToAutoFill: () -> Unit,
            onNavigateToOther: () -> Unit,
            onNavigateToVault: () -> Unit,
            viewModel: SettingsViewModel?,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1470601823)
            val dirty = changed or
                (if (impl.changedInstance(onNavigateToAbout)) 4 else 2) or
                (if (impl.changedInstance(onNavigateToAccountSecurity)) 32 else 16) or
                (if (impl.changedInstance(onNavigateToAppearance)) 256 else 128) or
                (if (impl.changedInstance(onNavigateToAutoFill)) 2048 else 1024) or
                (if (impl.changedInstance(onNavigateToOther)) 16384 else 8192)
            val vaultChanged = impl.changedInstance(onNavigateToVault)
            // The view-model slot (slot 6) is fixed at 0x80000, its unchanged value, so only the
            // six callbacks are compared.
            val dirtyAll = dirty or (if (vaultChanged) 131072 else 65536) or 0x80000
            var currentViewModel: BaseViewModel?
            if ((0x92493 and dirtyAll) == 599186 && impl.skipping()) {
                impl.skipToGroupEnd()
                currentViewModel = viewModel
            } else {
                impl.startDefaults()
                val dirtyDefaults: Int
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    // 0x380000.inv() clears that slot again, leaving only the callback slots for
                    // the handler check.
                    dirtyDefaults = dirtyAll and 0x380000.inv()
                    currentViewModel = viewModel
                } else {
                    impl.startReplaceableGroup(1890788296)
                    val owner = ViewModelOwners.current(impl)
                    if (owner == null) {
                        throw IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner",
                        )
                    }
                    val factory = ComposeHelpers.createViewModelFactory(owner, impl)
                    impl.startReplaceableGroup(1729797275)
                    val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
                    val created = ViewModels.viewModel(SettingsViewModel::class.java, owner, factory, extras, impl)
                    impl.end(false)
                    impl.end(false)
                    currentViewModel = created as SettingsViewModel
                    dirtyDefaults = dirtyAll and 0x380000.inv()
                }
                impl.endDefaults()
                val state = ComposeHelpers.collectAsStateWithLifecycle(currentViewModel!!.stateFlow, impl)
                impl.startReplaceGroup(-531584440)
                // The handler is rebuilt when any callback's slot holds its changed value: 4, 32,
                // 256, 2048, 16384 or 131072.
                val handlerChanged = ((dirtyDefaults and 0xe) == 4) or
                    ((dirtyDefaults and 0x70) == 32) or
                    ((dirtyDefaults and 0x380) == 256) or
                    ((dirtyDefaults and 0x1c00) == 2048) or
                    ((0xe000 and dirtyDefaults) == 16384) or
                    ((dirtyDefaults and 0x70000) == 131072)
                var handlerValue = impl.rememberedValue()
                if (handlerChanged || handlerValue === Composers.EMPTY) {
                    val handler = SettingsEventHandler(
                        onNavigateToAbout,
                        onNavigateToAccountSecurity,
                        onNavigateToAppearance,
                        onNavigateToAutoFill,
                        onNavigateToOther,
                        onNavigateToVault,
                        null,
                    )
                    impl.updateRememberedValue(handler)
                    handlerValue = handler
                }
                val eventHandler = handlerValue as (Any?, Any?) -> Any?
                impl.end(false)
                eventsEffect(currentViewModel, null, eventHandler, impl, 0)
                val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
                    TopAppBarStates.rememberTopAppBarState(impl),
                    null,
                    impl,
                    2,
                )
                // Unlike in dialogHostScreen, the scaffold modifier here has no fillMaxSize; only
                // the nested-scroll connection is attached.
                Scaffolds.scaffold(
                    Modifier.nestedScroll(scrollBehavior.connection as ScrollConnection, null),
                    ComposableLambdas.create(-2059304037, TopBarSlot(scrollBehavior, 2), impl),
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    0L,
                    0L,
                    null,
                    ComposableLambdas.create(-784619965, SettingsContent(25, currentViewModel, state), impl),
                    impl,
                    48,
                    4092,
                )
            }
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.block = SettingsScreenRestarter(
                    onNavigateToAbout,
                    onNavigateToAccountSecurity,
                    onNavigateToAppearance,
                    onNavigateToAutoFill,
                    onNavigateToOther,
                    onNavigateToVault,
                    currentViewModel,
                    changed,
                    8,
                )
            }
        }

        /**
         * Lays out the trailing part of a settings row: a badge with the count, a 12 dp gap when a
         * badge shows, and a 16 dp end chevron that mirrors in right-to-left layouts. A count of 0
         * or below hides both the badge and the gap.
         */
        @JvmStatic
        fun notificationBadgeRow(notificationCount: Int, changed: Int, composer: Composer, modifier: Modifier?) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1550556496)
            // The modifier slot is fixed as unchanged (0x30), so only the count is compared.
            // Skipping needs 18: bit 0 clear and the low bits of both slots set.
            val dirty = (
                if ((changed and 6) == 0) {
                    (if (impl.changedInt(notificationCount)) 4 else 2) or changed
                } else {
                    changed
                }
                ) or 0x30
            var currentModifier = modifier
            if ((dirty and 0x13) == 18 && impl.skipping()) {
                impl.skipToGroupEnd()
            } else {
                currentModifier = Modifier
                val centerVertically = Alignment.CenterVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, impl, 48)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, currentModifier)
                val factory = NodeSetters.CONSTRUCTOR
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeApi.setProperty(impl, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
                RuntimeApi.setProperty(impl, localMap, NodeSetters.SET_COMPOSITION_LOCAL_MAP)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeSupport.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                RuntimeApi.setProperty(impl, materialized, NodeSetters.SET_MODIFIER)
                val hasBadge = notificationCount > 0
                // dirty and 0xe passes the count's slot on, while hasBadge decides whether the
                // badge is shown.
                Widgets.notificationBadge(notificationCount, null, hasBadge, 0L, 0L, impl, dirty and 0xe, 26)
                impl.startReplaceGroup(-1506414734)
                // The spacer sits in its own replace group because it is composed only when a
                // badge shows.
                if (hasBadge) {
                    Spacers.spacer(impl, currentModifier.width(12.dp))
                }
                impl.end(false)
                val painter = ComposeHelpers.painterResource(R.drawable.ic_chevron_end, 0, impl)
                val iconColors = (impl.consume(ThemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme).icon
                Icons.icon(
                    painter,
                    null,
                    ModifierExtensions.mirrorIfRtl(impl, currentModifier).size(
                        16.dp,
                    ),
                    iconColors.primary,
                    impl,
                    56,
                    0,
                )
                impl.end(true)
            }
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.block = BadgeRowRestarter(notificationCount, currentModifier, changed)
            }
        }

        /**
         * Offers an outlined button that leads through two dialogs: a type selection dialog, then
         * a name entry dialog. The chosen type and the typed name are kept in remembered state
         * between the two. The click handler clears focus through the FocusManager and is given
         * the type-dialog flag. The selection content and the name handler receive the flags and
         * values they use, and only the name handler receives onFieldAdded.
         */
        @JvmStatic
        fun addCustomFieldButton(
            onFieldAdded: CustomFieldHandler?,
            options: ImmutableList<CustomFieldType>,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-11131876)
            val dirty = changed or
                (if (impl.changedInstance(onFieldAdded)) 4 else 2) or
                (if (impl.changed(options)) 32 else 16)
            if ((dirty and 0x93) == 146 && impl.skipping()) {
                impl.skipToGroupEnd()
            } else {
                impl.startReplaceGroup(-1184738850)
                // Four states are remembered in this order: type dialog shown (false), name dialog
                // shown (false), selected type (TEXT) and the field name. They start fresh when
                // the button enters the composition and persist across recompositions.
                var typeDialogValue = impl.rememberedValue()
                val empty = Composers.EMPTY
                val policy = Token.STRUCTURAL_EQUALITY
                if (typeDialogValue === empty) {
                    typeDialogValue = RuntimeApi.mutableStateOf(false, policy)
                    impl.updateRememberedValue(typeDialogValue)
                }
                val showTypeDialog = typeDialogValue as MutableState<Any?>
                var nameDialogValue = androidx.camera.core.impl.g(-1184736706, impl, false)
                if (nameDialogValue === empty) {
                    nameDialogValue = RuntimeApi.mutableStateOf(false, policy)
                    impl.updateRememberedValue(nameDialogValue)
                }
                val showNameDialog = nameDialogValue as MutableState<Any?>
                var typeValue = androidx.camera.core.impl.g(-1184734131, impl, false)
                if (typeValue === empty) {
                    typeValue = RuntimeApi.mutableStateOf(CustomFieldType.TEXT, policy)
                    impl.updateRememberedValue(typeValue)
                }
                val selectedType = typeValue as MutableState<Any?>
                var nameValue = androidx.camera.core.impl.g(-1184731429, impl, false)
                if (nameValue === empty) {
                    nameValue = RuntimeApi.mutableStateOf("", policy)
                    impl.updateRememberedValue(nameValue)
                }
                val fieldName = nameValue as MutableState<Any?>
                impl.end(false)
                impl.startReplaceGroup(-1184729675)
                // The type dialog's dismiss handler is created once from showTypeDialog. The
                // selection content is built from the options, both flags and the selected type.
                if (showTypeDialog.value as Boolean) {
                    val title = StringResources.stringResource(impl, R.string.select_type)
                    impl.startReplaceGroup(-1184724961)
                    var dismissValue = impl.rememberedValue()
                    if (dismissValue === empty) {
                        dismissValue = StateSetter(showTypeDialog, 12)
                        impl.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as () -> Unit
                    impl.end(false)
                    SelectionDialogs.selectionDialog(
                        title,
                        onDismiss,
                        ComposableLambdas.create(
                            -2128639360,
                            FieldTypeSelection(options, showTypeDialog, showNameDialog, selectedType, 6),
                            impl,
                        ),
                        impl,
                        432,
                    )
                }
                impl.end(false)
                impl.startReplaceGroup(-1184710378)
                if (showNameDialog.value as Boolean) {
                    val title = StringResources.stringResource(impl, R.string.custom_field_name)
                    val hint = StringResources.stringResource(impl, R.string.name)
                    impl.startReplaceGroup(-1184701405)
                    // The name confirm handler is rebuilt only when the onFieldAdded slot holds 4.
                    // The states it receives are the same remembered objects on every pass, so
                    // they need no check.
                    val handlerChanged = (dirty and 0xe) == 4
                    var confirmValue = impl.rememberedValue()
                    if (handlerChanged || confirmValue === empty) {
                        val handler = CustomFieldNameHandler(onFieldAdded, showNameDialog, fieldName, selectedType, 5)
                        impl.updateRememberedValue(handler)
                        confirmValue = handler
                    }
                    val onConfirm = confirmValue as (Any?) -> Any?
                    var dismissValue = androidx.camera.core.impl.g(-1184703556, impl, false)
                    if (dismissValue === empty) {
                        dismissValue = StateSetter(showNameDialog, 13)
                        impl.updateRememberedValue(dismissValue)
                    }
                    val onDismiss = dismissValue as () -> Unit
                    impl.end(false)
                    TextEntryDialogs.textEntryDialog(title, hint, onConfirm, onDismiss, false, null, impl, 3072, 48)
                }
                impl.end(false)
                val focusManager = impl.consume(CompositionLocals.LOCAL_FOCUS_MANAGER) as FocusManager
                val label = StringResources.stringResource(impl, R.string.add_custom_field)
                impl.startReplaceGroup(-1184690585)
                // The click handler is rebuilt only when the FocusManager instance read from the
                // composition local changes.
                val focusChanged = impl.changedInstance(focusManager)
                var clickValue = impl.rememberedValue()
                if (focusChanged || clickValue === empty) {
                    clickValue = ClearFocusAndShow(focusManager, showTypeDialog, 1)
                    impl.updateRememberedValue(clickValue)
                }
                val onClick = clickValue as () -> Unit
                impl.end(false)
                // A null modifier falls back to Modifier, and the test tag is always appended
                // after the caller's modifier.
                Buttons.outlinedButton(
                    label,
                    onClick,
                    (modifier ?: Modifier).testTag("NewCustomFieldButton"),
                    null,
                    false,
                    null,
                    impl,
                    0,
                    56,
                )
            }
            val recomposeScope = impl.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.block = ComposableRestarter(onFieldAdded, options, modifier, changed, 29)
            }
        }

        /**
         * Writes one fine-level line to the task runner's logger: the queue, the message
         * left-aligned and padded to 22 characters, a colon, then the task name. Example: the
         * message "scheduled" is followed by 13 spaces. The string is built even when fine logging
         * is off.
         */
        @JvmStatic
        fun logTask(task: Task, queue: TaskQueue, message: String) {
            TaskRunner.logger.fine(queue.toString() + " " + String.format("%-22s", message) + ": " + task.name)
        }

        /**
         * Copies the whole text of a TextFieldValue into an ExtractedText, with offsets covering
         * all of it, and orders the selection so its start never exceeds its end. Example: a
         * selection running from 7 back to 3 gives selectionStart 3 and selectionEnd 7.
         */
        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val text = ExtractedText()
            val string = value.annotatedString.text
            text.text = string
            text.startOffset = 0
            text.partialEndOffset = string.length
            text.partialStartOffset = -1
            val selection = value.selection
            text.selectionStart = TextRanges.min(selection)
            text.selectionEnd = TextRanges.max(selection)
            // flags is 1 only when the text contains no newline, and 0 otherwise.
            text.flags = if (!value.annotatedString.text.contains('\n')) 1 else 0
            return text
        }

        /**
         * Serialises a credential entry into slice items, each labelled by one hint string. The
         * items are: option id, deduplication id, default-icon-preferred "false", a null
         * affiliated domain, type display name, user name, a null credential type display name,
         * auto-allowed "false" and the profile icon. Optional int markers follow, and the pending
         * intent comes last.
         */
        @JvmStatic
        fun addEntryToSlice(entry: CredentialEntry, builder: Slice.Builder) {
            val option = entry.option
            val optionHints = SingleLists.of("androidx.credentials.provider.credentialEntry.SLICE_HINT_OPTION_ID")
            // addText returns the builder it was called on, so every chain appends to the same
            // builder, and the items keep the order of these calls.
            val optionBuilder = builder.addText(option.id, null, optionHints)
            val deduplicationHints =
                SingleLists.of("androidx.credentials.provider.credentialEntry.SLICE_HINT_DEDUPLICATION_ID")
            optionBuilder.addText(entry.deduplicationId, null, deduplicationHints)
                .addText(
                    "false",
                    null,
                    SingleLists.of("androidx.credentials.provider.credentialEntry.SLICE_HINT_IS_DEFAULT_ICON_PREFERRED"),
                )
                .addText(
                    null,
                    null,
                    SingleLists.of("androidx.credentials.provider.credentialEntry.SLICE_HINT_AFFILIATED_DOMAIN"),
                )
            val typeNameHints =
                SingleLists.of("androidx.credentials.provider.credentialEntry.SLICE_HINT_TYPE_DISPLAY_NAME")
            val typeNameBuilder = builder.addText(entry.typeDisplayName, null, typeNameHints)
            val userNameHints = SingleLists.of("androidx.credentials.provider.credentialEntry.SLICE_HINT_USER_NAME")
            val userNameBuilder = typeNameBuilder.addText(entry.username, null, userNameHints)
                .addText(
                    null,
                    null,
                    SingleLists.of(
                        "androidx.credentials.provider.credentialEntry.SLICE_HINT_CREDENTIAL_TYPE_DISPLAY_NAME",
                    ),
                )
                .addText(
                    "false",
                    null,
                    SingleLists.of("androidx.credentials.provider.credentialEntry.SLICE_HINT_AUTO_ALLOWED"),
                )
            val iconHints = SingleLists.of("androidx.credentials.provider.credentialEntry.SLICE_HINT_PROFILE_ICON")
            val icon: Icon = entry.icon
            userNameBuilder.addIcon(icon, null, iconHints)
            try {
                // The default-icon marker, int 1, is added only when icon.type is 2 and its resId
                // equals the default credential drawable.
                if (icon.type == 2 && icon.resId == R.drawable.ic_credential_default) {
                    builder.addInt(
                        1,
                        null,
                        SingleLists.of("androidx.credentials.provider.credentialEntry.SLICE_HINT_DEFAULT_ICON_RES_ID"),
                    )
                }
            } catch (e: IllegalStateException) {
                // The icon cannot report a resource id; the default-icon hint is simply left out.
            }
            // Auto-select adds a second int 1 under its own hint only when autoSelect is true;
            // when the marker is absent, the flag is false.
            if (entry.autoSelect) {
                builder.addInt(
                    1,
                    null,
                    SingleLists.of("androidx.credentials.provider.credentialEntry.SLICE_HINT_AUTO_SELECT_FROM_OPTION"),
                )
            }
            // The pending intent is added as an action whose slice comes from a child builder that
            // carries only the pending-intent hint.
            val slice = Slice.Builder(builder)
                .addHints(
                    java.util.Collections.singletonList(
                        "androidx.credentials.provider.credentialEntry.SLICE_HINT_PENDING_INTENT",
                    ),
                )
                .build()
            builder.addAction(entry.pendingIntent, slice, null)
        }

        /**
         * Wraps key in double quotes and percent-encodes only line feed, carriage return and the
         * double quote, so the quoted value can neither end early nor span lines. Example: a"b
         * becomes "a%22b". Every other character, including the backslash and the percent sign, is
         * copied unchanged.
         */
        @JvmStatic
        fun appendQuotedKey(builder: StringBuilder, key: String) {
            builder.append('"')
            val length = key.length
            for (i in 0 until length) {
                val charAt = key[i]
                if (charAt == '\n') {
                    builder.append("%0A")
                } else if (charAt == '\r') {
                    builder.append("%0D")
                } else if (charAt == '"') {
                    builder.append("%22")
                } else {
                    builder.append(charAt)
                }
            }
            builder.append('"')
        }

        /**
         * Returns true as soon as any term occurs in text, ignoring case, and false for an empty
         * list.
         */
        @JvmStatic
        fun containsAnyTerm(text: String, terms: List<String>): Boolean {
            if (!terms.isEmpty()) {
                val iterator = terms.iterator()
                while (iterator.hasNext()) {
                    if (text.contains(iterator.next(), true)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Rejects only a toIndex beyond size. toIndex 5 with size 5 passes; 6 with size 5 throws
         * IndexOutOfBoundsException with both numbers in the message. Negative values are not
         * checked here.
         */
        @JvmStatic
        fun checkRangeIndexes(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Creates a throwaway keystore-backed cipher so the biometric prompt can be shown with a
         * crypto object; returns null when the key cannot be created.
         */
        @JvmStatic
        fun createFakeCryptoObject(): CryptoObject? {
            try {
                // load(null) initialises the AndroidKeyStore instance; it takes no stream or
                // password.
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                // The key is generated under the fixed alias "androidxBiometric" with CBC block
                // mode and PKCS7 padding. These match the AES/CBC/PKCS7Padding transformation
                // below, so the cipher can be initialised with that key.
                val specBuilder: KeyGenParameterSpec.Builder =
                    KeyGenApi23.createKeyGenParameterSpecBuilder("androidxBiometric", 3)
                KeyGenApi23.setBlockModeCbc(specBuilder)
                KeyGenApi23.setEncryptionPaddingPkcs7(specBuilder)
                val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                KeyGenApi23.initKeyGenerator(keyGenerator, KeyGenApi23.buildKeyGenParameterSpec(specBuilder))
                keyGenerator.generateKey()
                // The key is read back from the key store by its alias instead of being taken from
                // generateKey's result.
                val key = keyStore.getKey("androidxBiometric", null) as SecretKey?
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(1, key)
                return CryptoObject(cipher)
            } catch (e: Exception) {
                // Only the listed key store and crypto exceptions are logged as warnings and
                // turned into null. Anything else is rethrown unchanged.
                when (e) {
                    is NoSuchPaddingException,
                    is NoSuchAlgorithmException,
                    is CertificateException,
                    is KeyStoreException,
                    is InvalidKeyException,
                    is InvalidAlgorithmParameterException,
                    is UnrecoverableKeyException,
                    is IOException,
                    is NoSuchProviderException,
                    -> {
                        Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e)
                        return null
                    }
                    else -> throw e
                }
            }
        }

        /**
         * Rebuilds a password creation request from its bundle form. Id and password are required.
         * Display info falls back to one built from the id when parsing throws
         * IllegalArgumentException, and both boolean options default to false. Any failure,
         * including a missing key or an empty password, becomes FrameworkClassParsingException.
         */
        @JvmStatic
        @Throws(FrameworkClassParsingException::class)
        fun createPasswordRequest(data: Bundle, candidateQueryData: Bundle?): PasswordCredentialRequest {
            try {
                // getString returns null for a missing key, so !! throws here, and the outer catch
                // converts that error.
                val id = data.getString("androidx.credentials.BUNDLE_KEY_ID")!!
                val password = data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD")!!
                val displayInfo: RequestDisplayInfo = try {
                    BundleParsers.parseDisplayInfo(data)
                } catch (e: IllegalArgumentException) {
                    RequestDisplayInfo(id)
                }
                val preferImmediatelyAvailable = data.getBoolean(
                    "androidx.credentials.BUNDLE_KEY_PREFER_IMMEDIATELY_AVAILABLE_CREDENTIALS",
                    false,
                )
                val isAutoSelectAllowed = data.getBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false)
                val request = PasswordCredentialRequest(
                    displayInfo,
                    data,
                    candidateQueryData,
                    "android.credentials.TYPE_PASSWORD_CREDENTIAL",
                    isAutoSelectAllowed,
                    preferImmediatelyAvailable,
                )
                // The empty-password check runs after the request is built. Its
                // IllegalArgumentException is caught just below and also becomes
                // FrameworkClassParsingException.
                if (password.length <= 0) {
                    throw IllegalArgumentException("password should not be empty")
                }
                return request
            } catch (e: Exception) {
                throw FrameworkClassParsingException()
            }
        }
    }
}
