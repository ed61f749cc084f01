/*
 * Static helpers, most of which build strings with StringBuilder; others subscribe RxJava streams
 * into a CompositeDisposable, register entries on a Bouncy Castle ConfigurableProvider, compare
 * elliptic-curve parameters, set up dialog windows, build Cast queue items and look media up in
 * the watchlist. The class has no fields, so every call depends only on its arguments, apart from
 * the clock read, the logging and the preference write. Methods that take a StringBuilder append
 * to the caller's builder, so anything it already held stays in front of the new text. For a
 * dialog, configureDialogWindow comes first, then createBackgroundParams on the returned window,
 * then copyWindowAttributes into the returned params. The short methods at the end forward to the
 * ones above under other names.
 */
package app.helpers;

import android.app.Dialog;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appodeal.ads.utils.ActivityRule;
import com.galribex.data.local.entity.Media;
import com.galribex.ui.moviedetails.MovieDetailsActivity;
import com.galribex.ui.viewmodels.HomeViewModel;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.data.repository.MediaRepository2;
import app.ui.manager.AdSettings;
import app.ui.callbacks.HomeErrorHandler;
import app.ui.callbacks.ItemConsumer;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.xmlpull.v1.XmlPullParser;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class CommonHelpers {

    /**
     * Subscribes at once: the consumer receives items and a HomeErrorHandler built around the
     * model receives errors. The Disposable goes into the composite, so clearing or disposing the
     * composite ends this subscription.
     */
    public static void attachHomeModel(HomeViewModel model, Observable observable, ItemConsumer itemConsumer, io.reactivex.rxjava3.disposables.CompositeDisposable taskExecutor) {
        taskExecutor.add(observable.subscribe(itemConsumer, new HomeErrorHandler(model)));
    }

    /**
     * The double is passed to setPreloadTime, in seconds, and not to any start-position setter.
     */
    public static MediaQueueItem buildQueueItem(MediaInfo info, boolean autoplay, double position) {
        MediaQueueItem.Builder queueBuilder = new MediaQueueItem.Builder(info);
        queueBuilder.setAutoplay(autoplay);
        queueBuilder.setPreloadTime(position);
        return queueBuilder.build();
    }

    /**
     * With sb already holding "x", the parts "a", "b" and "c" give "xabc", and sb keeps that text
     * after the call.
     */
    public static String concat3(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String concat4(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * observeOn moves delivery to the Android main thread. cache subscribes upstream once, on the
     * first subscriber, and replays every item and the terminal event to later subscribers, so the
     * source's work is not repeated.
     */
    public static Observable buildWithDefaults(Observable observable) {
        return observable.observeOn(AndroidSchedulers.mainThread()).cache();
    }

    /**
     * The boolean is appended as "true" or "false": an empty sb, true and "!" give "true!".
     */
    public static String appendBoolAndString(StringBuilder sb, boolean b, String s) {
        sb.append(b);
        sb.append(s);
        return sb.toString();
    }

    /**
     * subscribeOn chooses the scheduler the action runs on. The no-argument subscribe has no error
     * callback, so RxJava hands any error to RxJavaPlugins. Disposing the composite cancels the
     * action if it has not yet run.
     */
    public static void dispatchResult(io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction callable, Scheduler input, io.reactivex.rxjava3.disposables.CompositeDisposable executor) {
        executor.add(callable.subscribeOn(input).subscribe());
    }

    /**
     * The first int goes to the StringBuilder(int) constructor, so it is only an initial capacity
     * and never appears in the text; a negative value throws NegativeArraySizeException. For
     * example (16, "id=", 5) gives "id=5".
     */
    public static String buildStringWithInt(int baseInt, String prefix, int value) {
        return new StringBuilder(baseInt).append(prefix).append(value).toString();
    }

    /**
     * The returned string is paramName followed by value and does not depend on the registration
     * made just before.
     */
    public static String registerAlgorithm(ConfigurableProvider provider, String algoName, String key, String paramName, String value) {
        provider.addAlgorithm(algoName, key);
        return paramName + value;
    }

    /**
     * prefix becomes the builder's initial content, so a null prefix throws NullPointerException
     * before anything is logged, while a null extra or suffix is written as "null".
     */
    public static void logError(String prefix, String extra, String suffix, String tag) {
        Log.e(tag, new StringBuilder(prefix).append(extra).append(suffix).toString());
    }

    /**
     * baseInt is again only a capacity: (32, "w=", 640, "x", 480) gives "w=640x480".
     */
    public static String buildStringWithInts(int baseInt, String prefix, int value1, String separator, int value2) {
        return new StringBuilder(baseInt).append(prefix).append(value1).append(separator).append(value2).toString();
    }

    /**
     * getPositionDescription gives the parser's current location as text, and suffix is appended
     * right after it.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Uses int arithmetic that wraps on overflow: pre 1, base 2, start 31, scale 4 and shift 1
     * give ((2+1)*31+4)*1 = 97.
     */
    public static int computeHash(int pre, int base, int start, int scale, int shift) {
        return ((base + pre) * start + scale) * shift;
    }

    /**
     * Returns the builder rather than its text, so the caller can keep appending before calling
     * toString.
     */
    public static StringBuilder newBuilderWithInts(int baseInt, String prefix, int value1, String separator, int value2) {
        return new StringBuilder(baseInt).append(prefix).append(value1).append(separator).append(value2);
    }

    /**
     * The third argument to addAlgorithm is key and algoName joined with no separator, registered
     * under namespace together with the OID.
     */
    public static void registerWithKey(String key, String algoName, ConfigurableProvider provider, String namespace, ASN1ObjectIdentifier oid) {
        provider.addAlgorithm(namespace, oid, key + algoName);
    }

    /**
     * baseLong is only the builder's capacity. The long is appended in decimal, so (16, "t=", 42L)
     * gives "t=42".
     */
    public static String buildStringWithLong(int baseLong, String prefix, long value) {
        return new StringBuilder(baseLong).append(prefix).append(value).toString();
    }

    /**
     * Leaves the builder open for more appends; buildStringLongSuffix returns the same text
     * already converted to a String.
     */
    public static StringBuilder newBuilderLongSuffix(int baseLong, String prefix, long value, String suffix) {
        return new StringBuilder(baseLong).append(prefix).append(value).append(suffix);
    }

    public static String buildStringLongSuffix(int baseLong, String prefix, long value, String suffix) {
        return new StringBuilder(baseLong).append(prefix).append(value).append(suffix).toString();
    }

    /**
     * bo is a capacity only; the four strings are appended in order, and a null one is written as
     * "null".
     */
    public static StringBuilder newBuilderFourParts(int bo, String val0, String val1, String val2, String pad) {
        return new StringBuilder(bo).append(val0).append(val1).append(val2).append(pad);
    }

    /**
     * Key and value are joined with no separator: (16, "a", "b") gives "ab".
     */
    public static String buildStringPair(int baseInt, String key, String value) {
        return new StringBuilder(baseInt).append(key).append(value).toString();
    }

    /**
     * Returns nothing; the text stays in sb. The separator is appended as a character, not as its
     * numeric code.
     */
    public static void appendCharSeparated(StringBuilder sb, String first, char separator, String second) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
    }

    public static String buildStringTriple(int capacity, String firstObj, String secondObj, String thirdObj) {
        return new StringBuilder(capacity).append(firstObj).append(secondObj).append(thirdObj).toString();
    }

    /**
     * Uses the default capacity; unlike the String constructor, append writes a null key as
     * "null".
     */
    public static StringBuilder newBuilderFrom(String key) {
        return new StringBuilder().append(key);
    }

    /**
     * The ints are appended in decimal: "x", 3, "y", 4 give "x3y4" after whatever sb held.
     */
    public static void appendIntPair(StringBuilder sb, String first, int a, String second, int b) {
        sb.append(first);
        sb.append(a);
        sb.append(second);
        sb.append(b);
    }

    public static String buildStringQuad(int capacity, String prefix, String midA, String midB, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(midA).append(midB).append(suffix).toString();
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static void appendLongPair(StringBuilder sb, String first, long a, String second) {
        sb.append(first);
        sb.append(a);
        sb.append(second);
    }

    public static StringBuilder newBuilderIntPair(String first, int a, String second, int b, String third) {
        return new StringBuilder().append(first).append(a).append(second).append(b).append(third);
    }

    /**
     * first goes to the StringBuilder(String) constructor, so a null first throws
     * NullPointerException, unlike concatToBuilder, which writes it as "null".
     */
    public static StringBuilder newBuilderPair(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static void appendThreeStrings(StringBuilder sb, String name, String num, String chars) {
        sb.append(name);
        sb.append(num);
        sb.append(chars);
    }

    public static StringBuilder concatToBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void appendFourStrings(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * getMessage can return null, in which case "null" is appended.
     */
    public static String appendIoExceptionMessage(IOException e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    public static StringBuilder newBuilderTriple(String val1, String val2, String val3) {
        return new StringBuilder().append(val1).append(val2).append(val3);
    }

    /**
     * sb keeps the appended text after the warning is written under tag.
     */
    public static void reportBuiltWithLog(StringBuilder sb, String method, String key, String val1, String tag) {
        sb.append(method);
        sb.append(key);
        sb.append(val1);
        Log.w(tag, sb.toString());
    }

    /**
     * getSimpleName is empty for an anonymous class, so only detail is added in that case.
     */
    public static String appendSimpleName(Class cls, StringBuilder sb, String detail) {
        sb.append(cls.getSimpleName());
        sb.append(detail);
        return sb.toString();
    }

    public static StringBuilder newBuilderFive(String val1, String val2, String val3, String val4, String val5) {
        return new StringBuilder().append(val1).append(val2).append(val3).append(val4).append(val5);
    }

    /**
     * suffix is passed as the first argument to addAlgorithm and the built text as the second.
     */
    public static void registerBuilt(StringBuilder sb, String prefix, String padding, ConfigurableProvider provider, String suffix) {
        sb.append(prefix);
        sb.append(padding);
        provider.addAlgorithm(suffix, sb.toString());
    }

    /**
     * Prints with no line break and returns a new empty builder; the builder passed in is not
     * cleared.
     */
    public static StringBuilder printBuilt(StringBuilder sb, String prefix, String detail, PrintStream stream) {
        sb.append(prefix);
        sb.append(detail);
        stream.print(sb.toString());
        return new StringBuilder();
    }

    public static void registerBuilder(StringBuilder sb, String prefix, ConfigurableProvider provider, String suffix) {
        sb.append(prefix);
        provider.addAlgorithm(suffix, sb.toString());
    }

    /**
     * The simple name is written twice: a class named Foo with "<" and ">" gives "Foo<Foo>".
     */
    public static String appendSimpleNamePair(Class<?> type, StringBuilder sb, String sep, String suffix) {
        sb.append(type.getSimpleName());
        sb.append(sep);
        sb.append(type.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Returns a new empty builder for the next entry, while sb keeps the registered text.
     */
    public static StringBuilder registerAndReset(StringBuilder sb, String path, String suffix, ConfigurableProvider provider, String content) {
        sb.append(path);
        sb.append(suffix);
        provider.addAlgorithm(content, sb.toString());
        return new StringBuilder();
    }

    public static String appendExceptionMessage(Exception e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    /**
     * Here the built text is the first argument to addAlgorithm and algoName the second, the
     * reverse of registerBuilder; the returned builder already holds valueToAdd.
     */
    public static StringBuilder registerAndWrap(StringBuilder sb, String path, ConfigurableProvider provider, String algoName, String valueToAdd) {
        sb.append(path);
        provider.addAlgorithm(sb.toString(), algoName);
        return new StringBuilder().append(valueToAdd);
    }

    /**
     * Appending the OID uses its toString, which is the dotted form of the identifier.
     */
    public static void registerFromBuilder(StringBuilder sb, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String algoName) {
        sb.append(oid);
        provider.addAlgorithm(sb.toString(), algoName);
    }

    /**
     * Throwable.toString gives the class name, followed by ": " and the message when there is one.
     */
    public static String appendExceptionString(Exception e, StringBuilder sb) {
        sb.append(e.toString());
        return sb.toString();
    }

    /**
     * getName is fully qualified, with "$" for nested classes; a null client throws
     * NullPointerException.
     */
    public static String appendClassNameOf(Object client, StringBuilder sb) {
        sb.append(client.getClass().getName());
        return sb.toString();
    }

    public static String appendMethodName(StackTraceElement stackTraceElement, StringBuilder sb) {
        sb.append(stackTraceElement.getMethodName());
        return sb.toString();
    }

    /**
     * String concatenation writes a null prefix as "null".
     */
    public static String concatIntSuffix(String prefix, int num) {
        return prefix + num;
    }

    /**
     * Parses the media's id, not its TMDB id, as an int; a non-numeric or null id throws
     * NumberFormatException.
     */
    public static boolean isMediaIdInList(Media media, MediaRepository2 repository2) {
        return repository2.isInWatchlist(Integer.parseInt(media.getId()));
    }

    /**
     * key is an int, so indexOf looks for that character code. "a=b" with '=' and 1 gives index 1
     * and returns "b". If the character is absent, indexOf returns -1, so with suffix 0 substring
     * gets -1 and throws StringIndexOutOfBoundsException.
     */
    public static String substringAfterIndex(String text, int key, int suffix) {
        return text.substring(text.indexOf(key) + suffix);
    }

    /**
     * (value - from) * progress + to: value 5, from 1, progress 0.5 and to 2 give 4.
     */
    public static float interpolate(float value, float from, float progress, float to) {
        return (value - from) * progress + to;
    }

    /**
     * Same lookup as isMediaIdInList but with the parsed TMDB id.
     */
    public static boolean containsMediaKey(Media media, MediaRepository2 repository2) {
        return repository2.isInWatchlist(Integer.parseInt(media.getTmdbId()));
    }

    public static String concatWithInt(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    /**
     * Plain int sum, which wraps on overflow.
     */
    public static int sumFour(int key, int total, int threshold, int size) {
        return key + total + threshold + size;
    }

    public static String concatIntPair(String base, int mid, String suffix, int tail) {
        return base + mid + suffix + tail;
    }

    /**
     * Compares by value with the curve's coefficient a; a null bigInteger throws
     * NullPointerException.
     */
    public static boolean isCurveA(ECParameterSpec ecParameterSpec, BigInteger bigInteger) {
        return bigInteger.equals(ecParameterSpec.getCurve().getA());
    }

    public static String concatMixed(String base, int num, String prefix, int size, String suffix) {
        return base + num + prefix + size + suffix;
    }

    /**
     * values is the first argument to addAlgorithm and the built text the second; the returned
     * builder starts with suffix.
     */
    public static StringBuilder registerAndStart(StringBuilder sb, String prefix, ConfigurableProvider provider, String values, String suffix) {
        sb.append(prefix);
        provider.addAlgorithm(values, sb.toString());
        return new StringBuilder().append(suffix);
    }

    /**
     * Same comparison as isCurveA, against the curve's coefficient b.
     */
    public static boolean isCurveB(ECParameterSpec ecParameterSpec, BigInteger bigInteger) {
        return bigInteger.equals(ecParameterSpec.getCurve().getB());
    }

    public static StringBuilder registerAndFinish(StringBuilder sb, String path, ConfigurableProvider provider, String content, ASN1ObjectIdentifier oid) {
        sb.append(path);
        provider.addAlgorithm(content, oid, sb.toString());
        return new StringBuilder();
    }

    /**
     * Compares with the x coordinate of the curve's generator point.
     */
    public static boolean isGeneratorX(ECParameterSpec ecParameterSpec, BigInteger bigInteger) {
        return bigInteger.equals(ecParameterSpec.getGenerator().getAffineX());
    }

    public static String concatLong(String str1, long val) {
        return str1 + val;
    }

    public static StringBuilder registerFromBuilderAndStart(StringBuilder sb, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String algoName, String tail) {
        sb.append(oid);
        provider.addAlgorithm(sb.toString(), algoName);
        return new StringBuilder().append(tail);
    }

    /**
     * String.valueOf on a null String gives "null", so (null, 2) returns 6 instead of throwing.
     */
    public static int lengthPlus(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    /**
     * Concatenation uses the Uri's toString, or "null" for a null Uri.
     */
    public static String concatUri(String str1, Uri uri) {
        return str1 + uri;
    }

    public static StringBuilder registerTwoAndStart(ConfigurableProvider provider, String first, String second, String suffix) {
        provider.addAlgorithm(first, second);
        return new StringBuilder().append(suffix);
    }

    public static boolean isGeneratorY(ECParameterSpec ecParameterSpec, BigInteger bigInteger) {
        return bigInteger.equals(ecParameterSpec.getGenerator().getAffineY());
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * The two entries are added in argument order, and the returned builder is new and empty.
     */
    public static StringBuilder registerTwo(ConfigurableProvider provider, String algo1, String content1, String algo2, String content2) {
        provider.addAlgorithm(algo1, content1);
        provider.addAlgorithm(algo2, content2);
        return new StringBuilder();
    }

    /**
     * "a" has hashCode 97, so ("a", 1, 31) gives (97+1)*31 = 3038; a null raw throws
     * NullPointerException.
     */
    public static int hashCodeScaled(String raw, int factor, int multiplier) {
        return (raw.hashCode() + factor) * multiplier;
    }

    public static String concatClass(String prefix, Class type) {
        return prefix + type;
    }

    public static StringBuilder registerWithOidAndStart(ConfigurableProvider provider, String algoName, ASN1ObjectIdentifier oid, String content, String tail) {
        provider.addAlgorithm(algoName, oid, content);
        return new StringBuilder().append(tail);
    }

    /**
     * The field size in bits, for example 256 for a curve over a 256-bit prime field.
     */
    public static int getFieldSizeBits(ECParameterSpec ecParameterSpec) {
        return ecParameterSpec.getCurve().getField().getFieldSize();
    }

    public static String concatObject(String base, Object value) {
        return base + value;
    }

    /**
     * Returns a mutable HashMap, unlike Collections.singletonMap, so callers can add further
     * entries.
     */
    public static HashMap singletonMap(String value, String mappedString) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(value, mappedString);
        return hashMap;
    }

    /**
     * Equals System.currentTimeMillis at the moment the Date is created.
     */
    public static long currentTimeMillisValue() {
        return new Date().getTime();
    }

    /**
     * token is the initial content, so a null token throws NullPointerException.
     */
    public static String concatPair(String token, String refreshToken) {
        return new StringBuilder(token).append(refreshToken).toString();
    }

    /**
     * 2*3+4+5 = 15; long arithmetic wraps on overflow.
     */
    public static long computeLongFormula(long base, long multiplier, long factor, long tail) {
        return base * multiplier + factor + tail;
    }

    public static String concatTwo(String str1, String str2) {
        return str1 + str2;
    }

    /**
     * Each single call is synchronized, but iterating requires the caller to synchronize on the
     * list itself.
     */
    public static List newSynchronizedList() {
        return Collections.synchronizedList(new ArrayList());
    }

    /**
     * (min*seconds + elapsedTime) * scale: 2, 60, 15 and 1000 give 135000.
     */
    public static int computeIntFormula(int min, int seconds, int elapsedTime, int scale) {
        return (min * seconds + elapsedTime) * scale;
    }

    /**
     * requestWindowFeature must come before setContentView; in the other order Android throws
     * AndroidRuntimeException.
     */
    public static Dialog createDialog(MovieDetailsActivity activity, int feature, int layoutRes, boolean cancelable) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public static String concatThree(String prefix, String suffix, String tail) {
        return new StringBuilder(prefix).append(suffix).append(tail).toString();
    }

    /**
     * BigInteger.mod is never negative: -7 mod 5 gives 3. A zero or negative modulus throws
     * ArithmeticException, and intValue keeps only the low 32 bits.
     */
    public static int modToInt(long modulus, BigInteger bigInteger) {
        return bigInteger.mod(BigInteger.valueOf(modulus)).intValue();
    }

    public static IntentFilter createIntentFilter(String first, String second, String third) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(first);
        intentFilter.addAction(second);
        intentFilter.addAction(third);
        return intentFilter;
    }

    public static String concatStrings3(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }

    /**
     * intern returns a shared canonical instance for equal identifiers; a malformed string throws
     * IllegalArgumentException.
     */
    public static ASN1ObjectIdentifier createFromString(String oid) {
        return new ASN1ObjectIdentifier(oid).intern();
    }

    /**
     * oid is only checked for null; the result comes from parent alone, so parent 1.2 with id "3"
     * gives 1.2.3.
     */
    public static ASN1ObjectIdentifier createWithParent(ASN1ObjectIdentifier oid, ASN1ObjectIdentifier parent, String id) {
        Objects.requireNonNull(oid);
        return parent.branch(id);
    }


    /**
     * Same feature-before-content order as createDialog; the returned window is the one
     * createBackgroundParams expects.
     */
    public static Window configureDialogWindow(Dialog dialog, int feature, int layoutRes, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    public static String concatFour(String p1, String p2, String p3, String p4) {
        return p1 + p2 + p3 + p4;
    }

    /**
     * Sets the window background, then returns new default params that are not tied to the window;
     * copyWindowAttributes can fill them from the dialog.
     */
    public static WindowManager.LayoutParams createBackgroundParams(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }


    public static String concatType(String prefix, Type type) {
        return prefix + type;
    }

    /**
     * count is the builder's capacity, so the message is separator followed by number: (16, "n=",
     * 3) logs "n=3".
     */
    public static void logWarningInt(int count, String separator, int number, String tag) {
        Log.w(tag, new StringBuilder(count).append(separator).append(number).toString());
    }

    /**
     * addRule with a single argument adds a rule with no anchor view, such as centering in the
     * parent.
     */
    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }

    public static String concatOid(String prefix, ASN1ObjectIdentifier oid, String suffix) {
        return prefix + oid + suffix;
    }

    /**
     * Same text as logWarningInt, but written through ExoPlayer's Log wrapper.
     */
    public static void logWarningExo(int count, String separator, int number, String tag) {
        com.google.android.exoplayer2.util.Log.w(tag, new StringBuilder(count).append(separator).append(number).toString());
    }

    public static String appendIntString(StringBuilder sb, int current, String maxValue) {
        sb.append(current);
        sb.append(maxValue);
        return sb.toString();
    }

    /**
     * The char is appended as a character: 5 and ',' give "5,".
     */
    public static String appendLongChar(StringBuilder sb, long value, char delimiter) {
        sb.append(value);
        sb.append(delimiter);
        return sb.toString();
    }

    /**
     * The ints are boxed to Integer; if two key names are equal, the later put overwrites the
     * earlier one.
     */
    public static void putFourInts(int current, HashMap map, String first, int maxValue, String second, int progress, String third, int loading, String fourth) {
        map.put(first, current);
        map.put(second, maxValue);
        map.put(third, progress);
        map.put(fourth, loading);
    }

    public static String appendLongString(StringBuilder sb, long current, String maxValue) {
        sb.append(current);
        sb.append(maxValue);
        return sb.toString();
    }

    /** The genres' names joined with ", ", as the cards and Up next show them. */
    public static String joinGenreNames(java.util.List<com.galribex.data.model.genres.Genre> genres) {
        // A separator is added only when the builder already has text: ["Drama", "Comedy"] gives
        // "Drama, Comedy" and an empty list gives "". If the first name is empty, no separator
        // precedes the second.
        StringBuilder names = new StringBuilder();
        for (com.galribex.data.model.genres.Genre genre : genres) {
            if (names.length() > 0) names.append(", ");
            names.append(genre.getName());
        }
        return names.toString();
    }

    /** Observes data for the owner's lifecycle, and stops when the dialog is dismissed. */
    public static <T> void observeWhileShown(Dialog dialog, androidx.lifecycle.LiveData<T> data, androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer<? super T> observer) {
        // LiveData drops the observer itself when the owner reaches DESTROYED. A Dialog holds one
        // dismiss listener, so this replaces any earlier listener, and a second call on the same
        // dialog removes only the last observer on dismiss.
        data.observe(owner, observer);
        dialog.setOnDismissListener(d -> data.removeObserver(observer));
    }

    public static void copyWindowAttributes(Dialog dialog, WindowManager.LayoutParams destination) {
        // copyFrom writes into destination only; the window keeps its attributes until params are
        // set back on it.
        destination.copyFrom(dialog.getWindow().getAttributes());
    }

    public static ActivityRule createActivityRule(String token) {
        return new ActivityRule.Builder(token).build();
    }

    public static String appendObjectSuffix(StringBuilder sb, Object current, String maxValue) {
        sb.append(current);
        sb.append(maxValue);
        return sb.toString();
    }

    public static void putStringPreference(SharedPreferences preferences, String key, String value) {
        // apply updates the in-memory values at once and writes to disk asynchronously, with no
        // result returned.
        preferences.edit().putString(key, value).apply();
    }



    public static int computeRatio(int current, int maxValue, int progress, int loading) {
        // Integer arithmetic: current 3, maxValue 10, progress 4 and loading 1 give 30/4 = 7, plus
        // 1 = 8. A progress of zero throws ArithmeticException.
        return maxValue * current / progress + loading;
    }

    public static String appendCharsPair(StringBuilder sb, String current, char maxValue, char progress) {
        sb.append(current);
        sb.append(maxValue);
        sb.append(progress);
        return sb.toString();
    }

    /**
     * A null maxValue throws NullPointerException on unboxing; the reader must read the two ints
     * in the same order.
     */
    public static void writeIntPair(Parcel parcel, int current, Integer maxValue) {
        parcel.writeInt(current);
        parcel.writeInt(maxValue);
    }

    public static ItemConsumer createWrapped(MutableLiveData owner, MutableLiveData extra) {
        // getClass serves only as a null check, throwing NullPointerException for a null owner;
        // the consumer wraps extra alone.
        owner.getClass();
        return new ItemConsumer(extra);
    }

    public static String appendPair(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static int getConfigFlag(AdSettings settings) {
        // Returns the premium value of the settings' user; the four premium aliases below forward
        // here.
        return settings.getUser().getPremium();
    }

    public static String appendStringsInt(StringBuilder sb, String current, String maxValue, int progress) {
        sb.append(current);
        sb.append(maxValue);
        sb.append(progress);
        return sb.toString();
    }

    public static void setTextFromResource(Fragment fragment, int selected, TextView title) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        title.setText(fragment.requireActivity().getString(selected));
    }

    // Members above under the names the callers use.
    public static int getPremiumFlag(AdSettings settings) { return getConfigFlag(settings); }
    public static int getPremiumStatus(AdSettings settings) { return getConfigFlag(settings); }
    public static int getUserPremiumFlag(AdSettings settings) { return getConfigFlag(settings); }
    public static int premiumStatus(AdSettings settings) { return getConfigFlag(settings); }
    /**
     * Uses the parsed media id, while the two watchlist aliases after it use the TMDB id.
     */
    public static boolean isInWatchlistById(Media media, app.data.repository.MediaRepository2 repository) { return isMediaIdInList(media, repository); }
    public static boolean isInWatchlistByTmdbId(Media media, app.data.repository.MediaRepository2 repository) { return containsMediaKey(media, repository); }
    public static boolean isInWatchlist(Media media, app.data.repository.MediaRepository2 repository) { return containsMediaKey(media, repository); }
    /**
     * Both stream aliases give main-thread delivery with caching, as in buildWithDefaults.
     */
    public static <T> Observable<T> observeOnMain(Observable<T> observable) { return buildWithDefaults(observable); }
    public static Observable prepareStream(Observable observable) { return buildWithDefaults(observable); }
    /**
     * Each of the three consumer aliases null-checks owner and wraps extra.
     */
    public static ItemConsumer liveDataConsumer(MutableLiveData owner, MutableLiveData extra) { return createWrapped(owner, extra); }
    public static ItemConsumer liveDataSetter(MutableLiveData owner, MutableLiveData extra) { return createWrapped(owner, extra); }
    public static ItemConsumer toConsumer(MutableLiveData owner, MutableLiveData extra) { return createWrapped(owner, extra); }
    /**
     * All three completable aliases run the action on the given scheduler and add it to the
     * composite.
     */
    public static void runAndTrack(io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction callable, Scheduler input, io.reactivex.rxjava3.disposables.CompositeDisposable executor) { dispatchResult(callable, input, executor); }
    public static void subscribeAndAdd(io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction callable, Scheduler input, io.reactivex.rxjava3.disposables.CompositeDisposable executor) { dispatchResult(callable, input, executor); }
    public static void subscribeCompletable(io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction callable, Scheduler input, io.reactivex.rxjava3.disposables.CompositeDisposable executor) { dispatchResult(callable, input, executor); }
    /**
     * Each of the three params aliases sets the window background and returns fresh default
     * params.
     */
    public static WindowManager.LayoutParams createLayoutParams(int color, Window window) { return createBackgroundParams(color, window); }
    public static WindowManager.LayoutParams createDialogParams(int color, Window window) { return createBackgroundParams(color, window); }
    public static WindowManager.LayoutParams prepareDialogWindow(int color, Window window) { return createBackgroundParams(color, window); }
    /**
     * Both aliases request the feature before setting the content, in the order Android requires.
     */
    public static Window prepareDialog(Dialog dialog, int feature, int layoutRes, boolean cancelable) { return configureDialogWindow(dialog, feature, layoutRes, cancelable); }
    public static Window setUpDialog(Dialog dialog, int feature, int layoutRes, boolean cancelable) { return configureDialogWindow(dialog, feature, layoutRes, cancelable); }
    public static void applyDialogWindow(Dialog dialog, WindowManager.LayoutParams destination) { copyWindowAttributes(dialog, destination); }
    public static void copyDialogAttributes(Dialog dialog, WindowManager.LayoutParams destination) { copyWindowAttributes(dialog, destination); }
    public static StringBuilder stringBuilder(String key) { return newBuilderFrom(key); }
    public static String buildString(StringBuilder sb, String current, String maxValue, int progress) { return appendStringsInt(sb, current, maxValue, progress); }
    public static String concat(String str1, String str2) { return concatTwo(str1, str2); }
    /**
     * Both methods only forward their arguments to ViewUtils.
     */
    public static void applyWindowFlags(android.app.Activity activity, boolean immersive, int delayMillis) { app.util.ViewUtils.hideSystemUi(activity, immersive, delayMillis); }
    public static void setLogoImage(android.content.Context context, android.widget.ImageView imageView) { app.util.ViewUtils.loadLogo(context, imageView); }
}
