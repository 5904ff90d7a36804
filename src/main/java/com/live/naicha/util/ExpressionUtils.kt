/*
 * Holds a fixed table of bracketed expression images and turns matching bracket tokens in text
 * into inline image spans. The object's init fills an ordered list of entities, then indexes each
 * one under every key it reports, so name lookups are plain map hits. findExpression returns the
 * tokens in text order. replaceExpressionStub needs that order because it searches forward from
 * its last match. For each token it looks the name up, loads the asset and lays an image span over
 * the token's characters. Both methods read state that is built once, on first use of the object.
 */
package com.live.naicha.util

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan

import com.live.naicha.R
import com.live.naicha.YzApplication
import com.live.naicha.entity.biz.ExpressionEntity
import com.live.naicha.ui.widget.gifspantextview.GifImageSpan
import com.ixnetor.common.base.BaseApplication

import java.io.FileNotFoundException
import java.io.IOException
import java.util.HashMap
import java.util.regex.Pattern

import pl.droidsonroids.gif.GifDrawable

object ExpressionUtils {
    /**
     * Asset folder prefix; every path below is resolved inside the app's assets, e.g.
     * "expression/[Smile].png".
     */
    private const val EXPRESSION_ROOT = "expression/"
    /**
     * Entities kept in insertion order, so the list returned by getExpressionEntities runs from id
     * 1 to 111 as added below.
     */
    private val expressionEntities = ArrayList<ExpressionEntity>()
    /**
     * Maps each key an entity reports to that entity; filled at the end of init. If two entities
     * share a key, the later one in the list wins because its put overwrites the earlier one.
     */
    private val indexMaps: MutableMap<String, ExpressionEntity> = HashMap()
    /**
     * Matches '[' then one or more characters that are CJK ideographs in the 一-龥 range, letters,
     * digits, '_', '+', apostrophe or space, then ']'. So "[Don't go]" and "[+1]" match and "[]"
     * does not. In "[a[b]" only "[b]" matches, because '[' is not in the class.
     */
    private val pattern = Pattern.compile("\\[[一-龥_a-zA-Z0-9\\+\\' ]+\\]")

    /**
     * Builds the table in a fixed order. Each entity gets a sequence number, a string resource and
     * an asset path whose file name is a bracketed name plus .png.
     */
    init {
        expressionEntities.add(
            ExpressionEntity(
                1, R.string.smile, EXPRESSION_ROOT + "[Smile].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                2, R.string.drool, EXPRESSION_ROOT + "[Drool].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                3, R.string.scowl, EXPRESSION_ROOT + "[Scowl].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                4, R.string.haughty, EXPRESSION_ROOT + "[Haughty].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                5, R.string.nosepick, EXPRESSION_ROOT + "[NosePick].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                6, R.string.sob, EXPRESSION_ROOT + "[Sob].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                7, R.string.angry, EXPRESSION_ROOT + "[Angry].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                8, R.string.grin, EXPRESSION_ROOT + "[Grin].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                9, R.string.sleep, EXPRESSION_ROOT + "[Sleep].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                10, R.string.shy, EXPRESSION_ROOT + "[Shy].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                11, R.string.wink, EXPRESSION_ROOT + "[Wink].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                12, R.string.dizzy, EXPRESSION_ROOT + "[Dizzy].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                13, R.string.toasted, EXPRESSION_ROOT + "[Toasted].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                14, R.string.silent, EXPRESSION_ROOT + "[Silent].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                15, R.string.smart, EXPRESSION_ROOT + "[Smart].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                16, R.string.witty, EXPRESSION_ROOT + "[Witty].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                17, R.string.yeah, EXPRESSION_ROOT + "[Yeah].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                18, R.string.facepalm, EXPRESSION_ROOT + "[Facepalm].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                19, R.string.slap, EXPRESSION_ROOT + "[Slap].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                20, R.string.laugh, EXPRESSION_ROOT + "[Laugh].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                21, R.string.yawn, EXPRESSION_ROOT + "[Yawn].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                22, R.string.shocked, EXPRESSION_ROOT + "[Shocked].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                23, R.string.Cream, EXPRESSION_ROOT + "[Cream].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                24, R.string.drowsy, EXPRESSION_ROOT + "[Drowsy].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                25, R.string.what, EXPRESSION_ROOT + "[What].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                26, R.string.cry, EXPRESSION_ROOT + "[Cry].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                27, R.string.clap, EXPRESSION_ROOT + "[Clap].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                28, R.string.cool, EXPRESSION_ROOT + "[Cool].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                29, R.string.chuckle, EXPRESSION_ROOT + "[Chuckle].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                30, R.string.petrified, EXPRESSION_ROOT + "[Petrified].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                31, R.string.thinking, EXPRESSION_ROOT + "[Thinking].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                32, R.string.spitblood, EXPRESSION_ROOT + "[SpitBlood].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                33, R.string.whimper, EXPRESSION_ROOT + "[Whimper].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                34, R.string.shhh, EXPRESSION_ROOT + "[Shhh].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                35, R.string.smug, EXPRESSION_ROOT + "[Smug].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                36, R.string.errr, EXPRESSION_ROOT + "[Errr].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                37, R.string.lol, EXPRESSION_ROOT + "[Lol].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                38, R.string.sick, EXPRESSION_ROOT + "[Sick].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                39, R.string.smirk, EXPRESSION_ROOT + "[Smirk].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                40, R.string.proud, EXPRESSION_ROOT + "[Proud].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                41, R.string.trick, EXPRESSION_ROOT + "[Trick].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                42, R.string.crazy, EXPRESSION_ROOT + "[Crazy].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                43, R.string.tears, EXPRESSION_ROOT + "[Tears].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                44, R.string.money, EXPRESSION_ROOT + "[Money].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                45, R.string.kiss, EXPRESSION_ROOT + "[Kiss].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                46, R.string.terror, EXPRESSION_ROOT + "[Terror].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                47, R.string.joyful, EXPRESSION_ROOT + "[Joyful].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                48, R.string.blubber, EXPRESSION_ROOT + "[Blubber].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                49, R.string.husky, EXPRESSION_ROOT + "[Husky].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                50, R.string.thumbsup, EXPRESSION_ROOT + "[Thumbsup].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                51, R.string.applaud, EXPRESSION_ROOT + "[Applaud].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                52, R.string.thanks, EXPRESSION_ROOT + "[Thanks].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                53, R.string.fighting, EXPRESSION_ROOT + "[Fighting].png"
            )
        )
        // Resource and file names need not match here: R.string.ok_exp pairs with [OK].png.
        expressionEntities.add(
            ExpressionEntity(
                54, R.string.ok_exp, EXPRESSION_ROOT + "[OK].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                55, R.string.heart, EXPRESSION_ROOT + "[Heart].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                56, R.string.lips, EXPRESSION_ROOT + "[Lips].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                57, R.string.rose, EXPRESSION_ROOT + "[Rose].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                58, R.string.cucumber, EXPRESSION_ROOT + "[Cucumber].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                59, R.string.beer, EXPRESSION_ROOT + "[Beer].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                60, R.string.enough, EXPRESSION_ROOT + "[Enough].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                61, R.string.wronged, EXPRESSION_ROOT + "[Wronged].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                62, R.string.obsessed, EXPRESSION_ROOT + "[Obsessed].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                63, R.string.lookdown, EXPRESSION_ROOT + "[LookDown].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                64, R.string.smooch, EXPRESSION_ROOT + "[Smooch].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                65, R.string.wave, EXPRESSION_ROOT + "[Wave].png"
            )
        )
        // This file name holds an apostrophe and a space; pattern allows both, so a token written
        // this way can still be found by findExpression.
        expressionEntities.add(
            ExpressionEntity(
                66, R.string.dont_go, EXPRESSION_ROOT + "[Don't go].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                67, R.string.headset, EXPRESSION_ROOT + "[Headset].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                68, R.string.hug, EXPRESSION_ROOT + "[Hug].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                69, R.string.dullstare, EXPRESSION_ROOT + "[DullStare].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                70, R.string.innocentsmile, EXPRESSION_ROOT + "[InnocentSmile].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                71, R.string.tongue, EXPRESSION_ROOT + "[Tongue].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                72, R.string.dull, EXPRESSION_ROOT + "[Dull].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                73, R.string.glance, EXPRESSION_ROOT + "[Smooch].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                74, R.string.slight, EXPRESSION_ROOT + "[Slight].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                75, R.string.bear, EXPRESSION_ROOT + "[Bear].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                76, R.string.skull, EXPRESSION_ROOT + "[Skull].png"
            )
        )
        // Spaces inside the brackets, as in [New Moon Face], are also accepted by pattern.
        expressionEntities.add(
            ExpressionEntity(
                77, R.string.black_face, EXPRESSION_ROOT + "[New Moon Face].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                78, R.string.eating, EXPRESSION_ROOT + "[Eating].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                79, R.string.betrayed, EXPRESSION_ROOT + "[Betrayed].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                80, R.string.sweat, EXPRESSION_ROOT + "[Sweat].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                81, R.string.comfort, EXPRESSION_ROOT + "[Comfort].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                82, R.string.frown, EXPRESSION_ROOT + "[Frown].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                83, R.string.speechless, EXPRESSION_ROOT + "[Speechless].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                84, R.string.blush, EXPRESSION_ROOT + "[Blush].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                85, R.string.embarrassed, EXPRESSION_ROOT + "[Embarrassed].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                86, R.string.tease, EXPRESSION_ROOT + "[Tease].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                87, R.string.praise, EXPRESSION_ROOT + "[Praise].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                88, R.string.big_kiss, EXPRESSION_ROOT + "[Big Kiss].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                89, R.string.puke, EXPRESSION_ROOT + "[Puke].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                90, R.string.wow, EXPRESSION_ROOT + "[Wow].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                91, R.string.hammer, EXPRESSION_ROOT + "[Hammer].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                92, R.string.strive, EXPRESSION_ROOT + "[Strive].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                93, R.string.rainbowpuke, EXPRESSION_ROOT + "[RainbowPuke].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                94, R.string.wail, EXPRESSION_ROOT + "[Wail].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                95, R.string.fingerheart, EXPRESSION_ROOT + "[FingerHeart].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                96, R.string.fistbump, EXPRESSION_ROOT + "[FistBump].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                97, R.string.highfive, EXPRESSION_ROOT + "[HighFive].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                98, R.string.upperleft, EXPRESSION_ROOT + "[UpperLeft].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                99, R.string.shake, EXPRESSION_ROOT + "[Shake].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                100, R.string.salute, EXPRESSION_ROOT + "[Salute].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                101, R.string.done, EXPRESSION_ROOT + "[Done].png"
            )
        )
        // Digits are in pattern's character class, so a bracketed name that starts with a digit
        // still matches.
        expressionEntities.add(
            ExpressionEntity(
                102, R.string.teenban, EXPRESSION_ROOT + "[18x].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                103, R.string.cleaver, EXPRESSION_ROOT + "[Cleaver].png"
            )
        )
        // '+' is listed explicitly in pattern's character class, so a [+1] token is matched.
        expressionEntities.add(
            ExpressionEntity(
                104, R.string.addone, EXPRESSION_ROOT + "[+1].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                105, R.string.heartbroken, EXPRESSION_ROOT + "[HeartBroken].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                106, R.string.poop, EXPRESSION_ROOT + "[Poop].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                107, R.string.gift, EXPRESSION_ROOT + "[Gift].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                108, R.string.cake, EXPRESSION_ROOT + "[Cake].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                109, R.string.party, EXPRESSION_ROOT + "[Party].png"
            )
        )
        expressionEntities.add(
            ExpressionEntity(
                110, R.string.eyesclosed, EXPRESSION_ROOT + "[EyesClosed].png"
            )
        )
        // Last entry, id 111; after init the list holds 111 entities.
        expressionEntities.add(
            ExpressionEntity(
                111, R.string.bomb, EXPRESSION_ROOT + "[Bomb].png"
            )
        )
        // Indexing runs only after all entities are added; moving it earlier would leave the later
        // entities out of indexMaps.
        for (entity in expressionEntities) {
            // An entity can report several keys; each maps to the same entity, so any of its names
            // resolves through getExpressionByName.
            for (key in entity.getKey()) {
                indexMaps[key] = entity
            }
        }
    }

    /**
     * Returns the backing list itself, typed as a read-only List; its order is the insertion order
     * from init.
     */
    @JvmStatic
    fun getExpressionEntities(): List<ExpressionEntity> {
        return expressionEntities
    }

    /**
     * Exact, case-sensitive map lookup. Returns null for any name that no entity reported as a
     * key, such as a bracketed word that is not in the table.
     */
    fun getExpressionByName(name: String): ExpressionEntity? {
        return indexMaps[name]
    }

    /**
     * 多表情替换。
     */
    @JvmStatic
    fun replaceExpressionStub(charSequence: CharSequence, expressionNames: List<String>?, expressionWidth: Int): CharSequence {
        // Works on a copy, so the caller's CharSequence is never changed. If expressionNames is
        // null, or no name resolves, the returned builder holds the same text with no new spans.
        val ssb = SpannableStringBuilder(charSequence)
        // Plain string used for searching; offsets found here line up with ssb because both hold
        // the same characters.
        val sourceString = charSequence.toString()
        // Search cursor: each name is looked for at or after this offset, so repeated names hit
        // successive occurrences. For "[Smile] hi [Smile]" with names ["[Smile]", "[Smile]"], the
        // first search finds 0 and moves the cursor to 7. The second finds 11 and spans 11..18.
        var startPosition = 0
        if(expressionNames!= null){
            // Names are expected in text order, as findExpression returns them; a name listed out
            // of order is searched only past the cursor.
            for (expressionName in expressionNames) {
                val entity = getExpressionByName(expressionName)
                // Names with no entity are skipped without moving the cursor.
                if (entity == null) {
                    continue
                }
                // Case-sensitive search that starts at the cursor.
                val index = sourceString.indexOf(expressionName, startPosition, false)
                // The cursor moves to the match start first. If loading then fails and the loop
                // continues, the cursor stays here rather than at end, so the next name is
                // searched from this occurrence.
                startPosition = index
                // The span end is exclusive: for "[Smile]", 7 characters long, matched at 11, end
                // is 18.
                val end = index + expressionName.length
                // Picks the decoder by extension. Only a path ending in lowercase or uppercase
                // "gif" goes to GifDrawable, so every .png entry from init takes the bitmap
                // branch. 'or' is the non-short-circuit Boolean infix, so both checks run.
                if (entity!!.path.endsWith(".gif") or entity.path?.endsWith(".GIF")!!) {
                    try {
                        // Loads the animated image straight from the assets folder by its path.
                        val gifDrawable = GifDrawable(
                            BaseApplication.getAppContext().assets,
                            entity.path
                        )
                        // Square bounds of expressionWidth pixels on each side, so the drawn size
                        // follows the caller's width rather than the file's own size.
                        gifDrawable.setBounds(0, 0, expressionWidth, expressionWidth)
                        val span = GifImageSpan(gifDrawable)
                        // The span covers the whole bracketed token, so the image is drawn in
                        // place of those characters. INCLUSIVE_EXCLUSIVE means text inserted at
                        // the span's start joins it and text inserted at its end does not.
                        ssb.setSpan(span, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    } catch (e: FileNotFoundException) {
                        continue
                    } catch (e: IOException) {
                        e.printStackTrace()
                        continue
                    }
                } else {
                    try {
                        // Decodes the asset stream into a bitmap at the file's own size; the
                        // bounds set below decide the drawn size.
                        val bitmap = BitmapFactory.decodeStream(
                            YzApplication.getAppContext().assets.open(
                                entity.path
                            )
                        )
                        val drawable: Drawable = BitmapDrawable(bitmap)
                        //设置表情图片的宽高各为表情文本大小
                        drawable.setBounds(0, 0, expressionWidth, expressionWidth)
                        // A plain ImageSpan is used for static images.
                        val span = ImageSpan(drawable)
                        ssb.setSpan(span, index, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    } catch (e: IOException) {
                        // If assets.open throws IOException for a missing or unreadable asset,
                        // this name is skipped and its text is left as is.
                        continue
                    }
                }
                // After a successful span the next search starts just past this token, so the same
                // characters are not spanned twice.
                startPosition = end
            }
        }

        // Returned as a CharSequence; the builder is Spannable, so it can be set on a TextView
        // directly.
        return ssb
    }
    /**
     * Collects every pattern match in message in order of appearance, duplicates included; e.g.
     * "a[Smile]b[Smile]" gives ["[Smile]", "[Smile]"]. Matching is purely by syntax, so names
     * missing from the table are returned too; replaceExpressionStub then skips them.
     */
    @JvmStatic
    fun findExpression(message: String?): List<String>? {
        // A null message returns null before any matching is done.
        val matcher = pattern.matcher(message ?: return null)
        // Created lazily, so a message with no match returns null rather than an empty list;
        // replaceExpressionStub accepts that null.
        var stringMatchGroups: MutableList<String>? = null
        while (matcher.find()) {
            if (stringMatchGroups == null) {
                stringMatchGroups = ArrayList()
            }
            // group() is the whole match, brackets included, which is the string later used for
            // lookups and for searching in replaceExpressionStub.
            stringMatchGroups.add(matcher.group())
        }
        return stringMatchGroups
    }
    /**
     * Callback that receives a nullable GifDrawable together with start and end offsets.
     */
    interface DrawableDataListener {
        fun getData(gifDrawable: GifDrawable?, start: Int, end: Int)
    }
}
