/*
 * Collects small top-level helpers: string and StringBuilder concatenation, protobuf size
 * arithmetic, hash mixing, a cached Dagger provider and steps that open and close Compose groups.
 * Each function stands alone and keeps no state between calls.
 */
@file:JvmName("e_2")

package androidx.camera.core.impl

import com.mivera.sdk.AuthClient
import com.mivera.sdk.Client
import dagger.internal.Provider
import dagger.internal.SingleCheck
import app.di.AppComponent
import app.di.ServiceProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.google.protobuf.CodedOutputStream
import java.nio.ByteBuffer

fun B(bytes: ByteArray, builder: StringBuilder, s: String) {
    builder.append(bytes.contentToString())
    builder.append(s)
}

/**
 * computeUInt32SizeNoTag gives the varint length of i, which is 2 for 300, so C(300, 5, 1) = 8.
 */
fun C(i: Int, i2: Int, i3: Int): Int = CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3

/**
 * An Int's hashCode is its own value, so a(3, 4, 5) = (3 + 4) * 5 = 35.
 */
fun a(i: Int, i2: Int, i3: Int): Int = (i.hashCode() + i2) * i3

/**
 * computeTagSize(1) is 1 byte, so b(1, 2, 3, 4) = 10.
 */
fun b(i: Int, i2: Int, i3: Int, i4: Int): Int = CodedOutputStream.computeTagSize(i) + i2 + i3 + i4

fun c(i: Int, i2: Int, m: Any): Int = (i + m.hashCode()) * i2

/**
 * SingleCheck keeps the first object that ServiceProvider(w, i) yields and hands back that same
 * object on later get calls.
 */
fun e(w: AppComponent, i: Int): Provider<Any> = SingleCheck.provider(ServiceProvider(w, i))

fun f(o: Any): ClassCastException = ClassCastException()

/**
 * Closes the current group, as a node when z is true, before opening replace group i, so groups
 * stay nested; the remembered value it reads belongs to the new group.
 */
fun g(i: Int, p: Composer, z: Boolean): Any? {
    if (z) p.endNode() else p.endReplaceGroup()
    p.startReplaceGroup(i)
    return p.rememberedValue()
}

fun h(i: Int, s: String): String = s + i

fun i(p: Composer, i: Int, i2: Int, p2: Composer, z: Boolean): String {
    p.startReplaceGroup(i)
    val s = la.B_2.S(p2, i2)
    if (z) p.endNode() else p.endReplaceGroup()
    return s
}

fun j(client: AuthClient, s: String): String = client.javaClass.simpleName + s

fun k(client: Client, s: String): String = client.javaClass.simpleName + s

fun l(c: Class<*>, s: String): String = s + c

fun m(s: String, f: Float, s2: String): String = s + f + s2

fun n(s: String, i: Int, i2: Int, s2: String): String = s + i + s2 + i2

fun o(s: String, s2: String): String = s + s2

/**
 * Returns the builder's whole content, not just the part appended here.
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

fun r(builder: StringBuilder, o: Any, s: String): String {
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

/**
 * putInt writes the size as four bytes and advances the position, throwing BufferOverflowException
 * when fewer than four bytes remain.
 */
fun u(list: List<*>, s: String, buffer: ByteBuffer, s2: String): Iterator<*> {
    buffer.putInt(list.size)
    return list.iterator()
}

fun w(i: Int, c: Function2<Composer, Int, Unit>, p: Composer, z: Boolean) {
    c.invoke(p, i)
    if (z) p.endNode() else p.endReplaceGroup()
}

/**
 * If s equals s2, the second put replaces i with i2.
 */
fun x(i: Int, map: HashMap<String, Any?>, s: String, i2: Int, s2: String) {
    map[s] = i
    map[s2] = i2
}

fun y(l: Long, builder: StringBuilder, s: String) {
    builder.append(Color(l).toString())
    builder.append(s)
}

/**
 * toULong keeps the bits, so -1 is stored as 18446744073709551615.
 */
fun z(l: Long, list: ArrayList<Any?>) {
    list.add(l.toULong())
}
