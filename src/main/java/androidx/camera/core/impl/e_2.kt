@file:JvmName("e_2")

package androidx.camera.core.impl

import com.mivera.sdk.AuthClient
import com.mivera.sdk.Client
import app.di.AppComponent
import app.di.ServiceProvider
import events.Checks
import graphics.ColorFormat
import inject.Provider2
import inject.Providers
import lambdas.ContentBlock
import misc.Tracker
import model.Element
import resources.Strings
import runtime.Writer
import state.StateBox
import text.TextRun
import values.ValueBox
import java.nio.ByteBuffer

fun A(m: Tracker, l: Long) {
    m.state().reset()
    m.record(l)
}

fun B(bytes: ByteArray, builder: StringBuilder, s: String) {
    builder.append(bytes.contentToString())
    builder.append(s)
}

fun C(i: Int, i2: Int, i3: Int): Int = com.google.crypto.tink.shaded.protobuf.m_2.x0(i) + i2 + i3

/**
 * Int.hashCode() is the value itself, so this is (i + i2) * i3; for example, a(2, 3, 4) is 20.
 */
fun a(i: Int, i2: Int, i3: Int): Int = (i.hashCode() + i2) * i3

fun b(i: Int, i2: Int, i3: Int, i4: Int): Int = com.google.crypto.tink.shaded.protobuf.m_2.y0(i) + i2 + i3 + i4

fun c(i: Int, i2: Int, m: Element): Int = (i + m.hashCode()) * i2

fun d(p: Writer): StateBox {
    val k = StateBox()
    p.attach(k)
    return k
}

fun e(w: AppComponent, i: Int): Provider2 = Providers.cached(ServiceProvider(w, i))

fun f(o: Any): ClassCastException = ClassCastException()

/**
 * The current group is closed before group i opens, so the slot read comes from the new group.
 */
fun g(i: Int, p: Writer, z: Boolean): Any? {
    p.endGroup(z)
    p.startGroup(i)
    return p.nextSlot()
}

fun h(i: Int, s: String): String = s + i

/**
 * The string is loaded while group i is open, and the group is closed with z afterward.
 */
fun i(p: Writer, i: Int, i2: Int, p2: Writer, z: Boolean): String {
    p.startGroup(i)
    val s = Strings.load(p2, i2)
    p.endGroup(z)
    return s
}

fun j(client: AuthClient, s: String): String = client.javaClass.simpleName + s

fun k(client: Client, s: String): String = client.javaClass.simpleName + s

fun l(c: Class<*>, s: String): String = s + c

fun m(s: String, f: Float, s2: String): String = s + f + s2

/**
 * The parts alternate, so n("a", 1, 2, "b") gives "a1b2".
 */
fun n(s: String, i: Int, i2: Int, s2: String): String = s + i + s2 + i2

fun o(s: String, s2: String): String = s + s2

/**
 * The result is the whole builder content, including text appended before this call.
 */
fun p(builder: StringBuilder, i: Int, c: Char): String {
    builder.append(i)
    builder.append(c)
    return builder.toString()
}

fun q(builder: StringBuilder, s: String, s2: String): String {
    builder.append(s)
    builder.append(s2)
    return builder.toString()
}

fun r(builder: StringBuilder, o: TextRun, s: String): String {
    builder.append(o)
    builder.append(s)
    return builder.toString()
}

fun s(builder: StringBuilder, z: Boolean, s: String): String {
    builder.append(z)
    builder.append(s)
    return builder.toString()
}

fun t(s: String, s2: String, s3: String): StringBuilder = StringBuilder(s).append(s2).append(s3)

fun u(list: List<*>, s: String, buffer: ByteBuffer, s2: String): Iterator<*> {
    // The size is written as 4 bytes in the buffer's byte order. This throws
    // BufferOverflowException if fewer than 4 bytes remain.
    buffer.putInt(list.size)
    return list.iterator()
}

fun v(i: Int, i2: Int, i3: Int, i4: Int, i5: Int) {
    Checks.check(i)
    Checks.check(i2)
    Checks.check(i3)
    Checks.check(i4)
    Checks.check(i5)
}

fun w(i: Int, c: ContentBlock, p: Writer, z: Boolean) {
    c.invoke(p, i)
    p.endGroup(z)
}

fun x(i: Int, map: HashMap<String, Any?>, s: String, i2: Int, s2: String) {
    // If s equals s2, the second put overwrites the first.
    map[s] = ValueBox.of(i)
    map[s2] = ValueBox.of(i2)
}

fun y(l: Long, builder: StringBuilder, s: String) {
    builder.append(ColorFormat.colorToString(l))
    builder.append(s)
}

fun z(l: Long, list: ArrayList<Any?>) {
    // toULong keeps the bit pattern, so -1 is stored as 18446744073709551615.
    list.add(l.toULong())
}
