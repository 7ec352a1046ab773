/*
 * Runs one fixed, branch-free boolean circuit over integer words held in a BitsliceState, using
 * only AND, AND-NOT, OR, XOR and NOT, so each bit position of the words is an independent lane
 * computed the same way. The class keeps a reference to the state object it was built with, and
 * transform reads and rewrites that object's fields in place; the same fields serve as inputs,
 * scratch temporaries and outputs. The circuit runs in stages: a stage folds its result into one
 * field by XOR (for example t129, t121, t132, t2, t61 or t140), and that updated field then drives
 * the masks of the next stage. The state must be filled before transform is called and read
 * afterwards. Because inputs are overwritten, a second call on the same state starts from the
 * rewritten values rather than the original inputs.
 */
package unnamed;

/**
 * Implements BlockTransform but takes all its data from the shared state rather than from the byte
 * arrays; the circuit is hard-coded, so an instance differs from another only in which state
 * object it works on.
 */
final class BitslicedSbox implements BlockTransform
{
    /**
     * The single object whose fields every call reads and rewrites; it is not final, but only the
     * constructor assigns it, so each instance stays bound to the state it was created with.
     */
    private BitsliceState  state;

    /**
     * Stores the reference as given, with no copy and no null check; a null state surfaces only as
     * a NullPointerException on the first field access inside transform, and any other holder of
     * the same object sees every change transform makes.
     */
    BitslicedSbox(BitsliceState state)
    {
        this.state = state;

    }

    // Evaluates one fixed boolean circuit over the bitslice words held in the shared state.
    // Both byte arrays are left untouched.
    @Override
    public final void transform(byte[] input, byte[] output)
    {
        // The opening steps read the incoming t95, t28, t123 and t177 before each is reassigned a
        // few steps later, so moving those reassignments above these reads would feed the circuit
        // its own temporaries. Per bit, t91 becomes t28 ^ ((t95 ^ t91) & ~t121): where t121 is 1
        // the masked term is 0 and t91 simply takes t28's bit.
        state.t91 = state.t95 ^ state.t91;
        state.t91 = state.t91 & ~state.t121;
        state.t91 = state.t28 ^ state.t91;
        state.t66 = state.t91 ^ state.t66;
        state.t66 = state.t123 & ~state.t66;
        state.t66 = state.t177 ^ state.t66;
        // t46 gets its new value here and keeps it through this whole opening block; together with
        // t164, which is also unchanged until much later, it is the operand pair from which most
        // masks below are built.
        state.t46 = state.t66 ^ state.t46;
        // t66 now holds t46 & ~t164, and t28 and t95 below end up as t46 & t164 and t164 & ~t46,
        // so these three split each bit pair of t46 and t164. Example: t46 = 1, t164 = 0 gives t66
        // = 1, t28 = 0, t95 = 0.
        state.t66 = state.t46 & ~state.t164;
        state.t177 = state.t38 & state.t66;
        state.t123 = state.t38 & ~state.t46;
        state.t91 = state.t38 & state.t46;
        state.t28 = state.t46 & state.t164;
        state.t95 = state.t164 & ~state.t28;
        state.t131 = state.t28 ^ state.t131;
        // From here t91 is (t46 & t164) ^ (t38 & t46); t33 keeps the part of it that falls inside
        // t76 before t91 is widened by OR with t76.
        state.t91 = state.t28 ^ state.t91;
        state.t33 = state.t76 & state.t91;
        state.t91 = state.t91 | state.t76;
        state.t185 = state.t38 & state.t28;
        state.t185 = state.t46 ^ state.t185;
        state.t185 = state.t185 | state.t76;
        // This is the last read of the incoming t173; t173 is replaced by t46 | t164 a few steps
        // later, so this step and the t74, t85 and t58 terms built from it must stay ahead of that
        // replacement.
        state.t173 = state.t28 ^ state.t173;
        state.t74 = state.t76 & state.t173;
        state.t74 = state.t131 ^ state.t74;
        state.t85 = state.t173 | state.t76;
        state.t85 = state.t131 ^ state.t85;
        state.t58 = state.t46 ^ state.t58;
        state.t58 = state.t76 & state.t58;
        state.t58 = state.t173 ^ state.t58;
        // t30 acts as a mask across this block: where a bit of t30 is 1, terms ANDed with ~t30
        // drop to 0, and terms ORed with t30 are forced to 1.
        state.t58 = state.t58 & ~state.t30;
        state.t173 = state.t46 | state.t164;
        state.t131 = state.t38 & ~state.t173;
        state.t131 = state.t164 ^ state.t131;
        state.t131 = state.t76 & state.t131;
        state.t187 = state.t38 & state.t173;
        state.t187 = state.t95 ^ state.t187;
        state.t94 = state.t76 | state.t187;
        state.t94 = state.t119 ^ state.t94;
        state.t131 = state.t187 ^ state.t131;
        state.t131 = state.t131 & ~state.t30;
        // t38 and t173 are unchanged since t187 was last set to t38 & t173, so this recomputes
        // that same product, because t187 was overwritten in between.
        state.t187 = state.t38 & state.t173;
        // (t46 | t164) & ~t164 reduces to t46 & ~t164, the same value t66 holds; example t46 = 1,
        // t164 = 1 gives 1 & 0 = 0.
        state.t173 = state.t173 & ~state.t164;
        state.t187 = state.t173 ^ state.t187;
        state.t187 = state.t76 | state.t187;
        state.t119 = state.t38 & ~state.t173;
        state.t119 = state.t66 ^ state.t119;
        state.t119 = state.t119 & ~state.t76;
        // t164 & ~t46 equals the value t95 took at the start of this block, since neither operand
        // has changed; t99 carries it into the following steps.
        state.t99 = state.t164 & ~state.t46;
        state.t6 = state.t99 ^ state.t6;
        state.t73 = state.t6 & ~state.t76;
        state.t73 = state.t123 ^ state.t73;
        state.t73 = state.t30 | state.t73;
        state.t73 = state.t94 ^ state.t73;
        state.t94 = state.t6 & ~state.t76;
        state.t94 = state.t46 ^ state.t94;
        state.t94 = state.t30 | state.t94;
        state.t123 = state.t38 & state.t99;
        state.t123 = state.t173 ^ state.t123;
        state.t119 = state.t123 ^ state.t119;
        state.t119 = state.t30 | state.t119;
        // t173 now switches to t46 ^ t164, the third value it carries in this block, and every
        // later read of t173 until its next assignment sees this XOR.
        state.t173 = state.t46 ^ state.t164;
        state.t177 = state.t173 ^ state.t177;
        state.t185 = state.t177 ^ state.t185;
        state.t58 = state.t185 ^ state.t58;
        state.t185 = state.t38 & ~state.t173;
        state.t185 = state.t95 ^ state.t185;
        state.t187 = state.t185 ^ state.t187;
        state.t119 = state.t187 ^ state.t119;
        state.t187 = state.t38 & ~state.t173;
        state.t187 = state.t66 ^ state.t187;
        state.t187 = state.t76 & state.t187;
        state.t187 = state.t6 ^ state.t187;
        state.t187 = state.t187 & ~state.t30;
        state.t187 = state.t74 ^ state.t187;
        // t54 selects here and in the t74 chain below: where its bit is 0, both t187 and the t54
        // term of t74 become 0, and where it is 1, t187 is the complement of the value just built.
        state.t187 = state.t54 & ~state.t187;
        state.t74 = state.t38 & state.t173;
        state.t74 = state.t66 ^ state.t74;
        state.t74 = state.t74 & ~state.t76;
        state.t74 = state.t28 ^ state.t74;
        state.t74 = state.t74 & ~state.t30;
        state.t74 = state.t85 ^ state.t74;
        state.t74 = state.t74 & state.t54;
        state.t74 = state.t119 ^ state.t74;
        // XORing the sum into t129 both stores it and turns t129 into the selector for the next
        // group: t143, t52, t49, t60, t128, t150, t65 and t146 each mix t129 with their own
        // previous value.
        state.t129 = state.t74 ^ state.t129;
        state.t143 = state.t143 & state.t129;
        state.t143 = state.t52 ^ state.t143;
        state.t52 = state.t129 & state.t126;
        state.t52 = state.t90 ^ state.t52;
        state.t49 = state.t129 & state.t49;
        state.t49 = state.t8 ^ state.t49;
        state.t49 = state.t161 & state.t49;
        state.t60 = state.t129 | state.t60;
        state.t60 = state.t126 ^ state.t60;
        state.t49 = state.t60 ^ state.t49;
        // t38 is still its incoming value here, since it is not reassigned until the t9 group much
        // later; t49 then becomes the selector, with t64, for the next few products.
        state.t49 = state.t49 ^ state.t38;
        // t60, t8, t74, t119 and t85 are fixed functions of the bit pair (t49, t64), t90 uses t14
        // instead, and t126 reduces to t64 & ~t49, the same value as t85. Example t49 = 1, t64 =
        // 0: t60 = 0, t8 = 1, t74 = 1, t119 = 1, t85 = 0.
        state.t60 = state.t49 & state.t64;
        state.t126 = state.t64 & ~state.t60;
        state.t8 = state.t49 & ~state.t64;
        state.t90 = state.t14 & state.t49;
        state.t74 = state.t49 ^ state.t64;
        state.t119 = state.t64 | state.t49;
        state.t85 = state.t64 & ~state.t49;
        state.t128 = state.t129 & ~state.t128;
        state.t128 = state.t3 ^ state.t128;
        state.t128 = state.t161 & ~state.t128;
        state.t128 = state.t143 ^ state.t128;
        // t24 takes the sum and then pairs with t86 and t44: t86 ^ (t24 | t86) reduces to t24 &
        // ~t86 before the mask by ~t44, and t143 keeps the complement of t24.
        state.t24 = state.t128 ^ state.t24;
        state.t128 = state.t24 | state.t86;
        state.t128 = state.t86 ^ state.t128;
        state.t128 = state.t128 & ~state.t44;
        state.t143 = ~state.t24;
        state.t3 = state.t86 & ~state.t24;
        state.t3 = state.t44 | state.t3;
        state.t66 = state.t86 ^ state.t24;
        state.t6 = state.t66 & state.t44;
        state.t185 = state.t24 | state.t86;
        state.t150 = state.t150 & state.t129;
        state.t150 = state.t168 ^ state.t150;
        state.t150 = state.t161 & ~state.t150;
        state.t65 = state.t129 & ~state.t65;
        state.t65 = state.t17 ^ state.t65;
        state.t150 = state.t65 ^ state.t150;
        state.t93 = state.t150 ^ state.t93;
        // t150 and t65 receive the same value, t93 & ~t122, each overwriting the temporary it held
        // for the t93 computation just above.
        state.t150 = state.t93 & ~state.t122;
        state.t65 = state.t93 & ~state.t122;
        state.t146 = state.t146 & state.t129;
        state.t146 = state.t165 ^ state.t146;
        state.t146 = state.t161 & ~state.t146;
        state.t146 = state.t52 ^ state.t146;
        state.t42 = state.t146 ^ state.t42;
        state.t146 = state.t124 & ~state.t42;
        // t52 is replaced by ~t42 only after its earlier value has been folded into t146 and from
        // there into t42.
        state.t52 = ~state.t42;
        state.t165 = state.t38 & ~state.t173;
        state.t165 = state.t164 ^ state.t165;
        state.t165 = state.t165 | state.t76;
        state.t165 = state.t123 ^ state.t165;
        state.t131 = state.t165 ^ state.t131;
        state.t187 = state.t131 ^ state.t187;
        // t121 is both an input read at the very first step and an output here; from now on its
        // updated value is the selector for the t183, t179, t96, t142, t138, t92, t48 and later
        // groups.
        state.t121 = state.t187 ^ state.t121;
        state.t183 = state.t183 & ~state.t121;
        state.t183 = state.t179 ^ state.t183;
        state.t179 = state.t121 | state.t88;
        state.t179 = state.t125 ^ state.t179;
        state.t179 = state.t97 & ~state.t179;
        state.t179 = state.t0 ^ state.t179;
        // Wherever t83 is 1, this partial sum is forced to 1; the t48 sum below is widened the
        // same way.
        state.t179 = state.t179 | state.t83;
        state.t96 = state.t96 & ~state.t121;
        state.t96 = state.t138 ^ state.t96;
        state.t96 = state.t97 & ~state.t96;
        state.t142 = state.t121 & ~state.t142;
        state.t142 = state.t163 ^ state.t142;
        state.t138 = state.t88 & ~state.t121;
        state.t138 = state.t163 ^ state.t138;
        state.t92 = state.t121 | state.t92;
        state.t92 = state.t180 ^ state.t92;
        state.t92 = state.t97 & ~state.t92;
        state.t92 = state.t142 ^ state.t92;
        state.t48 = state.t121 | state.t48;
        state.t48 = state.t43 ^ state.t48;
        state.t48 = state.t48 & state.t97;
        state.t48 = state.t138 ^ state.t48;
        state.t48 = state.t48 | state.t83;
        state.t48 = state.t92 ^ state.t48;
        // t132 absorbs the t48 result and becomes the selector against t49, t60, t64, t85, t119
        // and t8, while t14 then masks or widens several of these products.
        state.t132 = state.t48 ^ state.t132;
        state.t48 = state.t132 & ~state.t49;
        state.t48 = state.t85 ^ state.t48;
        state.t48 = state.t14 & state.t48;
        state.t92 = state.t132 & ~state.t49;
        state.t92 = state.t49 ^ state.t92;
        state.t48 = state.t92 ^ state.t48;
        state.t138 = state.t132 & state.t60;
        state.t138 = state.t74 ^ state.t138;
        state.t90 = state.t138 ^ state.t90;
        state.t43 = state.t132 & ~state.t60;
        state.t142 = state.t43 & ~state.t14;
        state.t142 = state.t138 ^ state.t142;
        state.t43 = state.t14 | state.t43;
        state.t43 = state.t92 ^ state.t43;
        state.t92 = state.t132 & ~state.t119;
        state.t92 = state.t119 ^ state.t92;
        state.t92 = state.t92 | state.t14;
        state.t138 = state.t132 & state.t119;
        state.t138 = state.t8 ^ state.t138;
        state.t180 = state.t132 & state.t49;
        state.t180 = state.t74 ^ state.t180;
        // t64 ^ (t132 & ~t64) only adds bits outside t64, so the pair reduces to t64 | t132;
        // example t64 = 0, t132 = 1 gives 0 ^ 1 = 1.
        state.t74 = state.t132 & ~state.t64;
        state.t74 = state.t64 ^ state.t74;
        state.t163 = state.t132 & ~state.t64;
        state.t163 = state.t163 & ~state.t14;
        state.t163 = state.t74 ^ state.t163;
        state.t74 = state.t132 & state.t60;
        state.t0 = state.t132 & state.t85;
        state.t0 = state.t64 ^ state.t0;
        state.t125 = state.t132 & ~state.t60;
        state.t125 = state.t85 ^ state.t125;
        state.t187 = state.t132 & state.t8;
        state.t131 = state.t132 & state.t64;
        state.t131 = state.t8 ^ state.t131;
        state.t131 = state.t131 & ~state.t14;
        state.t131 = state.t180 ^ state.t131;
        // t180 becomes a plain three-way XOR of t49, t132 and t14, with no masking.
        state.t180 = state.t49 ^ state.t132;
        state.t180 = state.t180 ^ state.t14;
        state.t126 = state.t126 ^ state.t132;
        state.t126 = state.t14 & ~state.t126;
        state.t126 = state.t74 ^ state.t126;
        state.t119 = state.t132 & ~state.t119;
        state.t119 = state.t14 | state.t119;
        state.t119 = state.t0 ^ state.t119;
        state.t60 = state.t132 & state.t60;
        state.t60 = state.t64 ^ state.t60;
        state.t60 = state.t14 & state.t60;
        state.t60 = state.t74 ^ state.t60;
        // t88 is combined with the updated t121, not the incoming one, because t121 was replaced
        // earlier in this method.
        state.t88 = state.t88 ^ state.t121;
        state.t96 = state.t88 ^ state.t96;
        state.t88 = state.t121 | state.t181;
        state.t88 = state.t18 ^ state.t88;
        state.t141 = state.t88 ^ state.t141;
        state.t141 = state.t141 & ~state.t83;
        state.t88 = state.t182 & ~state.t121;
        state.t88 = state.t184 ^ state.t88;
        // t164 takes the sum and its complement goes into t88; t164 then keeps this value until
        // near the end, serving as a mask in the t173, t157, t50 and t44 chains.
        state.t164 = state.t88 ^ state.t164;
        state.t88 = ~state.t164;
        state.t18 = state.t87 & state.t121;
        state.t18 = state.t57 ^ state.t18;
        state.t34 = state.t18 ^ state.t34;
        // t18, t0, t8, t165, t123, t95 and t177 split the bit pair (t34, t124); t165 reduces to
        // t124 & ~t34, the same as t0, and t177 to t34 & ~t124, the same as t18. Example t34 = 1,
        // t124 = 1: t8 = 1, t123 = 0, t95 = 1, and t18, t0, t165 and t177 are 0.
        state.t18 = state.t34 & ~state.t124;
        state.t0 = state.t124 & ~state.t34;
        state.t8 = state.t34 & state.t124;
        state.t165 = state.t124 & ~state.t8;
        state.t123 = state.t34 ^ state.t124;
        state.t17 = state.t123 & state.t42;
        state.t168 = ~state.t34;
        state.t95 = state.t34 | state.t124;
        state.t177 = state.t95 & ~state.t124;
        state.t157 = state.t121 | state.t157;
        state.t157 = state.t114 ^ state.t157;
        state.t157 = state.t157 & state.t97;
        state.t182 = state.t121 & ~state.t182;
        state.t182 = state.t184 ^ state.t182;
        state.t108 = state.t182 ^ state.t108;
        state.t182 = state.t108 & state.t122;
        state.t184 = state.t108 & ~state.t93;
        state.t166 = state.t121 | state.t166;
        state.t166 = state.t162 ^ state.t166;
        state.t144 = state.t166 ^ state.t144;
        state.t141 = state.t144 ^ state.t141;
        state.t20 = state.t141 ^ state.t20;
        state.t19 = state.t19 & state.t121;
        state.t19 = state.t181 ^ state.t19;
        state.t19 = state.t97 & ~state.t19;
        state.t19 = state.t183 ^ state.t19;
        state.t19 = state.t19 & ~state.t83;
        state.t19 = state.t96 ^ state.t19;
        // t135 absorbs the t19 result, and t19 is immediately reused to hold t135 & t24, so the
        // earlier t19 value survives only inside t135.
        state.t135 = state.t19 ^ state.t135;
        state.t19 = state.t135 & state.t24;
        state.t162 = state.t162 & ~state.t121;
        state.t162 = state.t70 ^ state.t162;
        state.t157 = state.t162 ^ state.t157;
        state.t179 = state.t157 ^ state.t179;
        // t46 is still the value set at the top of the method; it is overwritten shortly after, so
        // this XOR must stay ahead of that reassignment. t179 then feeds t157, t162 and t70
        // together with t44.
        state.t179 = state.t179 ^ state.t46;
        state.t157 = state.t179 | state.t44;
        state.t162 = state.t179 & state.t44;
        state.t70 = ~state.t179;
        state.t87 = state.t121 | state.t87;
        state.t87 = state.t57 ^ state.t87;
        // t149 takes the sum and t87 becomes its complement once its own earlier value has been
        // used.
        state.t149 = state.t87 ^ state.t149;
        state.t87 = ~state.t149;
        // t173 here is t46 ^ t164 built from the earlier t164, because it was computed before t164
        // was updated. t46 then gets its second value, (t38 & ~t46) ^ t28, built from the old t46
        // before it is lost.
        state.t173 = state.t38 & state.t173;
        state.t173 = state.t99 ^ state.t173;
        state.t173 = state.t76 & state.t173;
        state.t46 = state.t38 & ~state.t46;
        state.t46 = state.t28 ^ state.t46;
        state.t173 = state.t46 ^ state.t173;
        state.t173 = state.t30 | state.t173;
        state.t33 = state.t46 ^ state.t33;
        state.t173 = state.t33 ^ state.t173;
        state.t173 = state.t54 & ~state.t173;
        state.t173 = state.t58 ^ state.t173;
        // t9 absorbs the sum and, with t89, t115 and t112, drives the next group; t134 and t63 act
        // as masks on its partial sums.
        state.t9 = state.t173 ^ state.t9;
        state.t173 = state.t9 | state.t89;
        state.t58 = state.t115 | state.t173;
        state.t58 = state.t9 ^ state.t58;
        state.t33 = state.t173 & state.t112;
        state.t173 = state.t112 & ~state.t173;
        state.t173 = state.t58 ^ state.t173;
        // With t58 = t89 & ~t9, the next step's t89 & ~t58 reduces to t89 & t9. Example t89 = 1,
        // t9 = 0: t58 = 1 and t28 = 0.
        state.t58 = state.t89 & ~state.t9;
        state.t28 = state.t89 & ~state.t58;
        state.t133 = state.t58 ^ state.t133;
        state.t133 = state.t133 & ~state.t112;
        state.t133 = state.t158 ^ state.t133;
        state.t118 = state.t58 ^ state.t118;
        // These are the first assignments of t38 and t76 in the method; from here on their
        // incoming values are gone, so every earlier read of them must stay above this point.
        state.t38 = state.t9 & ~state.t89;
        state.t76 = state.t112 & ~state.t38;
        state.t76 = state.t118 ^ state.t76;
        state.t35 = state.t76 ^ state.t35;
        state.t153 = state.t38 ^ state.t153;
        state.t153 = state.t112 & ~state.t153;
        state.t153 = state.t28 ^ state.t153;
        state.t153 = state.t134 & ~state.t153;
        state.t28 = state.t89 | state.t38;
        state.t76 = state.t9 ^ state.t89;
        // t76 ^ (t76 & ~t115) reduces to t76 & t115 before the t112 mask is applied.
        state.t118 = state.t76 & ~state.t115;
        state.t118 = state.t76 ^ state.t118;
        state.t118 = state.t118 & state.t112;
        state.t118 = state.t158 ^ state.t118;
        state.t118 = state.t134 & ~state.t118;
        state.t118 = state.t173 ^ state.t118;
        state.t118 = state.t63 | state.t118;
        state.t109 = state.t76 ^ state.t109;
        // t109 ^ (t109 & ~t112) reduces to t109 & t112, the same value t158 receives next; t109
        // itself then becomes t58 ^ (t112 & ~t109).
        state.t173 = state.t109 & ~state.t112;
        state.t173 = state.t109 ^ state.t173;
        state.t158 = state.t109 & state.t112;
        state.t109 = state.t112 & ~state.t109;
        state.t109 = state.t58 ^ state.t109;
        state.t58 = state.t115 | state.t76;
        state.t58 = state.t38 ^ state.t58;
        state.t58 = state.t112 & ~state.t58;
        state.t38 = state.t76 ^ state.t115;
        state.t33 = state.t38 ^ state.t33;
        state.t153 = state.t33 ^ state.t153;
        state.t118 = state.t153 ^ state.t118;
        // t26 absorbs the sum and, with t135, t34, t124 and t42, builds the next large group of
        // products.
        state.t26 = state.t118 ^ state.t26;
        state.t118 = state.t135 & ~state.t26;
        state.t33 = state.t26 & state.t95;
        state.t38 = state.t26 & state.t18;
        state.t38 = state.t177 ^ state.t38;
        state.t99 = state.t26 & state.t34;
        state.t99 = state.t123 ^ state.t99;
        state.t99 = state.t99 & state.t42;
        state.t57 = state.t26 ^ state.t135;
        state.t96 = state.t26 & state.t124;
        state.t96 = state.t34 ^ state.t96;
        state.t183 = state.t96 & ~state.t42;
        state.t181 = state.t26 & ~state.t34;
        state.t181 = state.t18 ^ state.t181;
        state.t181 = state.t181 & ~state.t42;
        state.t177 = state.t26 & ~state.t177;
        state.t177 = state.t0 ^ state.t177;
        state.t177 = state.t177 & ~state.t42;
        state.t18 = state.t26 & ~state.t8;
        state.t18 = state.t95 ^ state.t18;
        state.t141 = state.t26 & state.t124;
        state.t183 = state.t141 ^ state.t183;
        state.t141 = state.t26 & ~state.t165;
        state.t141 = state.t123 ^ state.t141;
        state.t144 = state.t42 | state.t141;
        state.t166 = state.t26 & ~state.t34;
        state.t166 = state.t124 ^ state.t166;
        state.t114 = state.t42 | state.t166;
        state.t166 = state.t42 | state.t166;
        state.t0 = state.t26 & state.t0;
        state.t0 = state.t42 | state.t0;
        // t175, t71, t127, t101 and t139 split the pair (t26, t135): t71 reduces to t135 & ~t26,
        // and t101 and t139 both to t26 & ~t135, so t147 and t154 start equal. Example t26 = 1,
        // t135 = 0: t175 = 0, t71 = 0, t127 = 1, t101 = t139 = 1.
        state.t175 = state.t26 & state.t135;
        state.t71 = state.t135 & ~state.t175;
        state.t104 = state.t105 & state.t175;
        state.t127 = state.t26 | state.t135;
        state.t101 = state.t127 & ~state.t135;
        state.t139 = state.t26 & ~state.t135;
        state.t147 = state.t105 & state.t139;
        state.t154 = state.t105 & state.t139;
        state.t156 = state.t26 & ~state.t165;
        state.t156 = state.t95 ^ state.t156;
        state.t0 = state.t156 ^ state.t0;
        state.t144 = state.t156 ^ state.t144;
        // t95 ^ (t26 & ~t95) reduces to t26 | t95, and then t42 forces further bits to 1 before
        // the XOR with t33.
        state.t156 = state.t26 & ~state.t95;
        state.t156 = state.t95 ^ state.t156;
        state.t156 = state.t42 | state.t156;
        state.t156 = state.t33 ^ state.t156;
        state.t33 = state.t26 & ~state.t165;
        state.t72 = state.t42 | state.t33;
        state.t72 = state.t141 ^ state.t72;
        state.t114 = state.t33 ^ state.t114;
        state.t33 = state.t26 & ~state.t123;
        state.t141 = state.t33 & ~state.t42;
        state.t141 = state.t18 ^ state.t141;
        state.t17 = state.t33 ^ state.t17;
        state.t33 = state.t26 & ~state.t124;
        state.t33 = state.t124 ^ state.t33;
        state.t33 = state.t33 & ~state.t42;
        state.t33 = state.t96 ^ state.t33;
        state.t96 = state.t26 & ~state.t34;
        state.t96 = state.t123 ^ state.t96;
        state.t166 = state.t96 ^ state.t166;
        // t42 is overwritten only after every step of this group that masks with it, and its new
        // value, t38 ^ (t96 & ~t42), is what later reads of t42 see.
        state.t42 = state.t96 & ~state.t42;
        state.t42 = state.t38 ^ state.t42;
        state.t177 = state.t96 ^ state.t177;
        state.t95 = state.t26 & state.t95;
        state.t95 = state.t8 ^ state.t95;
        state.t146 = state.t95 ^ state.t146;
        // t95 and t8 are reused as temporaries here, the first as t9 & ~t115; t173 below
        // recomputes that same product before XORing it with t76.
        state.t95 = state.t9 & ~state.t115;
        state.t8 = state.t95 & state.t112;
        state.t8 = state.t134 & state.t8;
        state.t8 = state.t173 ^ state.t8;
        state.t8 = state.t63 | state.t8;
        state.t173 = state.t9 & state.t89;
        state.t36 = state.t173 ^ state.t36;
        state.t36 = state.t36 & state.t112;
        state.t173 = state.t9 & ~state.t115;
        state.t173 = state.t76 ^ state.t173;
        state.t58 = state.t173 ^ state.t58;
        state.t58 = state.t134 & ~state.t58;
        state.t58 = state.t109 ^ state.t58;
        state.t58 = state.t63 & state.t58;
        state.t58 = state.t153 ^ state.t58;
        // t30 absorbs the sum, replacing the mask used in the opening block, and the following
        // temporaries split the pair (t44, t30): t173 reduces to (t30 | t44) & ~t179, and t96 =
        // t30 & ~(t30 & ~t44) to t30 & t44, equal to t153. Example t44 = 0, t30 = 1: t58 = 1, t153
        // = 0, t109 = 0, t76 = 1, t96 = 0, t18 = 1.
        state.t30 = state.t58 ^ state.t30;
        state.t58 = state.t44 ^ state.t30;
        state.t153 = state.t44 & state.t30;
        state.t109 = state.t44 & ~state.t30;
        state.t173 = state.t30 | state.t109;
        state.t173 = state.t173 & ~state.t179;
        state.t76 = state.t30 & ~state.t44;
        state.t96 = state.t30 & ~state.t76;
        state.t38 = state.t96 & ~state.t179;
        state.t123 = state.t179 | state.t96;
        state.t18 = state.t44 | state.t30;
        state.t111 = ~state.t30;
        state.t69 = state.t115 | state.t9;
        state.t69 = state.t28 ^ state.t69;
        state.t28 = state.t112 | state.t69;
        state.t28 = state.t95 ^ state.t28;
        state.t28 = state.t134 & state.t28;
        state.t28 = state.t133 ^ state.t28;
        state.t8 = state.t28 ^ state.t8;
        // t40 takes the sum and t8 keeps its complement; t40 then masks or widens the t169, t62,
        // t193, t101, t71, t189, t103 and t149 terms of the t2 group.
        state.t40 = state.t8 ^ state.t40;
        state.t8 = ~state.t40;
        state.t36 = state.t69 ^ state.t36;
        state.t36 = state.t134 & state.t36;
        state.t158 = state.t69 ^ state.t158;
        state.t36 = state.t158 ^ state.t36;
        state.t36 = state.t36 & ~state.t63;
        state.t36 = state.t35 ^ state.t36;
        // t12 absorbs the sum. With t20 it yields t36 = t20 & ~t12, t158 = t12 ^ t20, t69 = t12 &
        // ~t20, t28 reducing to t12 | t20, t133 = ~t12 and t95 = t12 & t20, several of which are
        // read again in the t140 group near the end.
        state.t12 = state.t36 ^ state.t12;
        state.t36 = state.t20 & ~state.t12;
        state.t35 = state.t36 & ~state.t122;
        state.t158 = state.t12 ^ state.t20;
        state.t69 = state.t12 & ~state.t20;
        state.t28 = state.t69 | state.t20;
        state.t133 = ~state.t12;
        state.t95 = state.t20 & state.t12;
        // t46 here is its second value and t91 the one widened by t76 early on; their sum travels
        // through t94 into t61.
        state.t91 = state.t46 ^ state.t91;
        state.t94 = state.t91 ^ state.t94;
        state.t94 = state.t54 & state.t94;
        state.t94 = state.t73 ^ state.t94;
        // t61 takes the sum and from here selects against t100, t39, t136, t171, t186, t151, t7,
        // t155, t148, t110 and t102; t15 and t31 mask or widen the partial sums, and t23 gates
        // several of them.
        state.t61 = state.t94 ^ state.t61;
        state.t94 = state.t61 & ~state.t100;
        state.t94 = state.t136 ^ state.t94;
        state.t73 = state.t61 & ~state.t39;
        state.t73 = state.t1 ^ state.t73;
        state.t73 = state.t73 & ~state.t15;
        state.t73 = state.t81 ^ state.t73;
        // t39 ^ (t61 & ~t39) reduces to t39 | t61 before t31 widens it further.
        state.t91 = state.t61 & ~state.t39;
        state.t91 = state.t39 ^ state.t91;
        state.t91 = state.t31 | state.t91;
        state.t46 = state.t61 & state.t136;
        state.t46 = state.t39 ^ state.t46;
        state.t98 = state.t61 & state.t171;
        state.t98 = state.t155 ^ state.t98;
        state.t113 = state.t98 ^ state.t113;
        state.t98 = state.t61 & ~state.t136;
        state.t98 = state.t1 ^ state.t98;
        state.t68 = state.t61 & state.t171;
        state.t91 = state.t68 ^ state.t91;
        state.t91 = state.t23 & state.t91;
        state.t68 = state.t61 & ~state.t186;
        state.t68 = state.t15 | state.t68;
        state.t68 = state.t46 ^ state.t68;
        state.t46 = state.t61 & ~state.t100;
        state.t46 = state.t155 ^ state.t46;
        state.t13 = state.t61 & state.t171;
        state.t13 = state.t100 ^ state.t13;
        state.t13 = state.t31 | state.t13;
        state.t151 = state.t61 & ~state.t151;
        state.t151 = state.t130 ^ state.t151;
        // t159 takes the sum and, with t86, t24 and t44, builds the t151, t130, t116, t79, t106,
        // t80, t59, t16 and t137 terms. Example t159 = 1, t86 = 1, t24 = 0: the first t151 is 1 ^
        // ((1 & 1) & ~0) = 0.
        state.t159 = state.t151 ^ state.t159;
        state.t151 = state.t159 & state.t86;
        state.t151 = state.t151 & ~state.t24;
        state.t151 = state.t86 ^ state.t151;
        state.t6 = state.t151 ^ state.t6;
        state.t130 = state.t86 & ~state.t159;
        state.t130 = state.t130 & ~state.t24;
        state.t130 = state.t86 ^ state.t130;
        state.t137 = state.t159 & ~state.t86;
        state.t116 = state.t137 & ~state.t24;
        // t137 ^ (t137 & ~t24) reduces to t137 & t24.
        state.t116 = state.t137 ^ state.t116;
        state.t128 = state.t116 ^ state.t128;
        // t137 is replaced several times in this group, each time after its previous value has
        // been read, and t86 is overwritten late, once every term that needs the incoming t86 has
        // been formed.
        state.t116 = state.t24 | state.t137;
        state.t116 = state.t86 ^ state.t116;
        state.t137 = state.t24 | state.t137;
        state.t79 = state.t159 | state.t86;
        state.t79 = state.t79 ^ state.t24;
        state.t79 = state.t79 & state.t44;
        state.t106 = state.t159 & ~state.t24;
        state.t106 = state.t86 ^ state.t106;
        state.t152 = state.t44 | state.t106;
        state.t152 = state.t151 ^ state.t152;
        state.t151 = state.t106 & ~state.t44;
        state.t151 = state.t86 ^ state.t151;
        state.t79 = state.t106 ^ state.t79;
        state.t106 = ~state.t159;
        state.t80 = state.t159 ^ state.t86;
        state.t185 = state.t80 ^ state.t185;
        state.t59 = state.t44 | state.t185;
        state.t59 = state.t137 ^ state.t59;
        state.t185 = state.t185 & ~state.t44;
        state.t137 = state.t24 | state.t80;
        state.t137 = state.t159 ^ state.t137;
        state.t16 = state.t44 | state.t137;
        state.t16 = state.t86 ^ state.t16;
        state.t137 = state.t44 | state.t137;
        state.t137 = state.t116 ^ state.t137;
        state.t116 = state.t24 | state.t80;
        state.t116 = state.t86 ^ state.t116;
        state.t86 = state.t116 & ~state.t44;
        state.t86 = state.t116 ^ state.t86;
        state.t116 = state.t80 ^ state.t24;
        state.t3 = state.t116 ^ state.t3;
        state.t116 = state.t80 & ~state.t24;
        state.t116 = state.t159 ^ state.t116;
        state.t185 = state.t116 ^ state.t185;
        state.t80 = state.t80 & state.t44;
        state.t80 = state.t66 ^ state.t80;
        state.t159 = state.t159 & ~state.t44;
        state.t159 = state.t130 ^ state.t159;
        state.t148 = state.t61 & ~state.t148;
        state.t148 = state.t172 ^ state.t148;
        // t2 takes the sum and selects against t135, t24, t127, t71, t139 and t149, with t105,
        // t10, t40 and t34 as masks; t127, t175, t66, t71, t101, t120 and t19 are reused as
        // temporaries along the way.
        state.t2 = state.t148 ^ state.t2;
        state.t148 = state.t105 & state.t2;
        state.t148 = state.t57 ^ state.t148;
        state.t172 = state.t135 & state.t2;
        state.t101 = state.t2 | state.t101;
        state.t101 = state.t118 ^ state.t101;
        state.t130 = state.t2 & ~state.t24;
        state.t66 = state.t130 ^ state.t135;
        state.t116 = state.t135 & state.t130;
        state.t116 = state.t130 ^ state.t116;
        state.t116 = state.t116 & state.t149;
        state.t130 = state.t127 & ~state.t2;
        state.t130 = state.t139 ^ state.t130;
        state.t75 = state.t2 | state.t71;
        state.t75 = state.t10 & ~state.t75;
        state.t175 = state.t175 ^ state.t2;
        state.t104 = state.t175 ^ state.t104;
        state.t104 = state.t10 & ~state.t104;
        state.t104 = state.t148 ^ state.t104;
        state.t148 = state.t2 | state.t127;
        state.t148 = state.t127 ^ state.t148;
        state.t147 = state.t148 ^ state.t147;
        state.t147 = state.t10 & state.t147;
        // t175 starts as t2 | t24, and its later t175 & ~t24 step reduces it to t2 & ~t24; example
        // t2 = 1, t24 = 1 gives 1 first, then 0.
        state.t175 = state.t2 | state.t24;
        state.t169 = state.t135 & ~state.t175;
        state.t169 = state.t175 ^ state.t169;
        state.t169 = state.t149 | state.t169;
        state.t116 = state.t175 ^ state.t116;
        state.t120 = state.t135 & state.t175;
        state.t103 = state.t149 | state.t175;
        state.t25 = state.t135 & state.t175;
        state.t25 = state.t24 ^ state.t25;
        state.t169 = state.t25 ^ state.t169;
        state.t169 = state.t169 & ~state.t40;
        state.t175 = state.t175 & ~state.t24;
        state.t25 = state.t118 & ~state.t2;
        state.t25 = state.t57 ^ state.t25;
        state.t145 = state.t105 & ~state.t25;
        state.t77 = state.t105 & state.t25;
        state.t107 = ~state.t2;
        state.t188 = state.t2 | state.t127;
        state.t188 = state.t71 ^ state.t188;
        state.t188 = state.t105 & state.t188;
        state.t188 = state.t101 ^ state.t188;
        state.t101 = state.t2 | state.t135;
        state.t101 = state.t127 ^ state.t101;
        state.t170 = state.t105 & ~state.t101;
        // t62, t192 and, further on, t127 split the pair (t2, t24) into t24 & ~t2, t2 ^ t24 and t2
        // & t24.
        state.t62 = state.t24 & ~state.t2;
        state.t189 = state.t135 & state.t62;
        state.t189 = state.t189 & ~state.t149;
        state.t190 = state.t149 | state.t62;
        state.t190 = state.t66 ^ state.t190;
        state.t66 = state.t135 & state.t62;
        state.t62 = state.t62 & state.t149;
        state.t191 = state.t139 & ~state.t2;
        state.t191 = state.t10 & ~state.t191;
        state.t192 = state.t2 ^ state.t24;
        state.t193 = state.t192 & ~state.t149;
        state.t194 = state.t135 & ~state.t192;
        state.t194 = state.t24 ^ state.t194;
        state.t62 = state.t194 ^ state.t62;
        state.t62 = state.t40 | state.t62;
        state.t62 = state.t116 ^ state.t62;
        state.t66 = state.t192 ^ state.t66;
        state.t193 = state.t66 ^ state.t193;
        state.t193 = state.t193 & ~state.t40;
        state.t66 = state.t127 & ~state.t2;
        state.t66 = state.t57 ^ state.t66;
        state.t66 = state.t105 & state.t66;
        state.t66 = state.t25 ^ state.t66;
        state.t75 = state.t66 ^ state.t75;
        state.t75 = state.t34 | state.t75;
        state.t57 = state.t57 & ~state.t2;
        state.t77 = state.t57 ^ state.t77;
        state.t71 = state.t2 | state.t71;
        state.t71 = state.t135 ^ state.t71;
        state.t66 = state.t71 | state.t105;
        state.t66 = state.t25 ^ state.t66;
        state.t191 = state.t66 ^ state.t191;
        state.t75 = state.t191 ^ state.t75;
        state.t45 = state.t75 ^ state.t45;
        state.t145 = state.t71 ^ state.t145;
        state.t127 = state.t127 & ~state.t2;
        state.t127 = state.t135 ^ state.t127;
        state.t170 = state.t127 ^ state.t170;
        state.t127 = state.t127 & ~state.t105;
        state.t127 = state.t101 ^ state.t127;
        state.t147 = state.t127 ^ state.t147;
        state.t147 = state.t34 | state.t147;
        state.t127 = state.t2 & state.t24;
        state.t101 = state.t149 | state.t127;
        state.t101 = state.t19 ^ state.t101;
        state.t101 = state.t40 | state.t101;
        state.t120 = state.t127 ^ state.t120;
        state.t19 = state.t135 & state.t127;
        state.t71 = state.t40 | state.t19;
        state.t101 = state.t19 ^ state.t101;
        state.t19 = state.t135 & ~state.t127;
        state.t19 = state.t2 ^ state.t19;
        state.t19 = state.t19 & ~state.t149;
        state.t19 = state.t120 ^ state.t19;
        state.t120 = state.t135 & ~state.t127;
        state.t120 = state.t149 | state.t120;
        state.t120 = state.t192 ^ state.t120;
        state.t71 = state.t120 ^ state.t71;
        state.t172 = state.t127 ^ state.t172;
        state.t120 = state.t135 & ~state.t127;
        state.t120 = state.t24 ^ state.t120;
        state.t189 = state.t120 ^ state.t189;
        state.t189 = state.t189 & ~state.t40;
        state.t189 = state.t190 ^ state.t189;
        // With t127 = t2 & t24, t24 & ~t127 reduces to t24 & ~t2.
        state.t127 = state.t24 & ~state.t127;
        state.t127 = state.t135 & ~state.t127;
        state.t127 = state.t175 ^ state.t127;
        state.t127 = state.t149 & ~state.t127;
        // t2 ^ (t135 & t2) reduces to t2 & ~t135, and the next pair, t135 ^ (t135 & ~t2), reduces
        // to t135 & t2. Example t2 = 1, t135 = 1: t175 = 0 and t172 = 1.
        state.t175 = state.t135 & state.t2;
        state.t175 = state.t2 ^ state.t175;
        state.t175 = state.t175 & ~state.t149;
        state.t175 = state.t172 ^ state.t175;
        state.t172 = state.t135 & ~state.t2;
        state.t172 = state.t135 ^ state.t172;
        // t24 is reused as a temporary only here, after its last read as an input to this group,
        // so its incoming value is no longer available below.
        state.t24 = state.t172 & ~state.t105;
        state.t24 = state.t148 ^ state.t24;
        state.t24 = state.t10 & ~state.t24;
        state.t24 = state.t188 ^ state.t24;
        state.t147 = state.t24 ^ state.t147;
        state.t147 = state.t147 ^ state.t39;
        state.t172 = state.t105 & state.t172;
        state.t172 = state.t130 ^ state.t172;
        state.t172 = state.t10 & state.t172;
        state.t172 = state.t170 ^ state.t172;
        state.t172 = state.t172 & ~state.t34;
        state.t172 = state.t104 ^ state.t172;
        // t56 takes the XOR of the sum with its previous value and is then inverted, so it ends as
        // the complement of that XOR.
        state.t56 = state.t172 ^ state.t56;
        state.t56 = ~state.t56;
        state.t118 = state.t118 & ~state.t2;
        state.t118 = state.t26 ^ state.t118;
        state.t154 = state.t118 ^ state.t154;
        state.t154 = state.t10 & ~state.t154;
        state.t154 = state.t145 ^ state.t154;
        state.t145 = state.t135 & state.t2;
        state.t145 = state.t192 ^ state.t145;
        state.t127 = state.t145 ^ state.t127;
        state.t169 = state.t127 ^ state.t169;
        state.t103 = state.t145 ^ state.t103;
        state.t103 = state.t103 & ~state.t40;
        state.t103 = state.t175 ^ state.t103;
        state.t149 = state.t145 & ~state.t149;
        state.t149 = state.t194 ^ state.t149;
        state.t149 = state.t40 | state.t149;
        state.t149 = state.t19 ^ state.t149;
        // t2 is reused as a temporary once its role as selector is over, and the final sum goes
        // into t134, which the t9 group already read as a mask, so that group must run before this
        // step.
        state.t2 = state.t139 ^ state.t2;
        state.t2 = state.t105 & ~state.t2;
        state.t2 = state.t57 ^ state.t2;
        state.t2 = state.t10 & state.t2;
        state.t2 = state.t77 ^ state.t2;
        state.t2 = state.t34 | state.t2;
        state.t2 = state.t154 ^ state.t2;
        state.t134 = state.t2 ^ state.t134;
        // t136 is rewritten only after its reads in the t61 group above, and the new value, t61 &
        // ~t136, is read again near the end of the method.
        state.t136 = state.t61 & ~state.t136;
        state.t81 = state.t61 & ~state.t81;
        state.t81 = state.t7 ^ state.t81;
        state.t81 = state.t31 | state.t81;
        state.t81 = state.t98 ^ state.t81;
        state.t81 = state.t23 & ~state.t81;
        state.t98 = state.t61 & ~state.t7;
        // t2 serves as a temporary a second time, holding t61 ^ (t98 & ~t15).
        state.t2 = state.t98 & ~state.t15;
        state.t2 = state.t61 ^ state.t2;
        state.t13 = state.t2 ^ state.t13;
        state.t13 = state.t23 & ~state.t13;
        state.t98 = state.t15 | state.t98;
        state.t1 = state.t61 & state.t1;
        state.t1 = state.t39 ^ state.t1;
        state.t1 = state.t1 & state.t15;
        state.t39 = state.t61 & ~state.t155;
        state.t39 = state.t7 ^ state.t39;
        state.t39 = state.t15 | state.t39;
        state.t39 = state.t94 ^ state.t39;
        state.t39 = state.t31 | state.t39;
        state.t39 = state.t68 ^ state.t39;
        state.t81 = state.t39 ^ state.t81;
        // t50 takes the sum and t81 keeps its complement; t50 then widens the t17, t141 and t183
        // terms and masks t114.
        state.t50 = state.t81 ^ state.t50;
        state.t81 = ~state.t50;
        state.t155 = state.t155 ^ state.t61;
        state.t98 = state.t155 ^ state.t98;
        state.t110 = state.t61 & ~state.t110;
        state.t110 = state.t78 ^ state.t110;
        // t22 takes the sum and selects against t187, t90, t48, t125, t85, t163, t74 and t138,
        // while t30, set in the t9 group, masks one term of each pair.
        state.t22 = state.t110 ^ state.t22;
        state.t187 = state.t22 & ~state.t187;
        state.t187 = state.t142 ^ state.t187;
        state.t90 = state.t22 & ~state.t90;
        state.t90 = state.t92 ^ state.t90;
        state.t90 = state.t30 & state.t90;
        state.t48 = state.t22 & state.t48;
        state.t48 = state.t126 ^ state.t48;
        state.t90 = state.t48 ^ state.t90;
        state.t55 = state.t90 ^ state.t55;
        // t55 ends as the complement of its XOR with the sum, as do t56 and, later, t51, t7, t161,
        // t157, t129, t83, t137 and t101.
        state.t55 = ~state.t55;
        state.t125 = state.t22 & state.t125;
        state.t125 = state.t119 ^ state.t125;
        state.t85 = state.t22 & state.t85;
        state.t85 = state.t43 ^ state.t85;
        state.t85 = state.t30 & ~state.t85;
        state.t85 = state.t187 ^ state.t85;
        state.t29 = state.t85 ^ state.t29;
        state.t163 = state.t22 & ~state.t163;
        state.t163 = state.t180 ^ state.t163;
        state.t74 = state.t22 & ~state.t74;
        state.t74 = state.t60 ^ state.t74;
        state.t74 = state.t74 & state.t30;
        state.t74 = state.t163 ^ state.t74;
        // t112 is updated only after all its reads as a selector in the t9 group.
        state.t112 = state.t74 ^ state.t112;
        state.t138 = state.t22 & state.t138;
        state.t138 = state.t131 ^ state.t138;
        state.t138 = state.t30 & ~state.t138;
        state.t138 = state.t125 ^ state.t138;
        state.t51 = state.t138 ^ state.t51;
        state.t51 = ~state.t51;
        state.t102 = state.t61 & state.t102;
        state.t102 = state.t27 ^ state.t102;
        // t4 takes the sum and selects against t156, t17, t114, t144, t99, t141, t181 and t183;
        // several of these products are then widened or masked by t50 before they land in t7,
        // t161, t47 or t21.
        state.t4 = state.t102 ^ state.t4;
        state.t156 = state.t4 & ~state.t156;
        state.t156 = state.t72 ^ state.t156;
        state.t17 = state.t4 & state.t17;
        state.t17 = state.t42 ^ state.t17;
        state.t17 = state.t50 | state.t17;
        state.t114 = state.t4 & ~state.t114;
        state.t114 = state.t146 ^ state.t114;
        state.t114 = state.t114 & ~state.t50;
        state.t144 = state.t4 & ~state.t144;
        state.t144 = state.t177 ^ state.t144;
        state.t17 = state.t144 ^ state.t17;
        state.t7 = state.t17 ^ state.t7;
        state.t7 = ~state.t7;
        state.t99 = state.t4 & ~state.t99;
        state.t99 = state.t33 ^ state.t99;
        state.t141 = state.t4 & state.t141;
        state.t141 = state.t165 ^ state.t141;
        state.t141 = state.t50 | state.t141;
        state.t141 = state.t156 ^ state.t141;
        state.t161 = state.t141 ^ state.t161;
        state.t161 = ~state.t161;
        state.t181 = state.t4 & ~state.t181;
        state.t181 = state.t0 ^ state.t181;
        state.t114 = state.t181 ^ state.t114;
        state.t47 = state.t114 ^ state.t47;
        state.t183 = state.t4 & state.t183;
        state.t183 = state.t166 ^ state.t183;
        state.t183 = state.t50 | state.t183;
        state.t183 = state.t99 ^ state.t183;
        state.t21 = state.t183 ^ state.t21;
        // t100 ^ (t61 & ~t100) reduces to t100 | t61, which t176 and t1 both reuse; t183 keeps
        // that value until it is widened by t15 further on.
        state.t183 = state.t61 & ~state.t100;
        state.t183 = state.t100 ^ state.t183;
        state.t176 = state.t183 ^ state.t176;
        state.t176 = state.t176 & ~state.t31;
        state.t176 = state.t73 ^ state.t176;
        state.t176 = state.t23 & ~state.t176;
        state.t1 = state.t183 ^ state.t1;
        state.t1 = state.t31 | state.t1;
        state.t1 = state.t113 ^ state.t1;
        state.t176 = state.t1 ^ state.t176;
        // t54 takes the sum and, with t44, t30, t76, t18, t58 and t179, forms the t1, t113, t173,
        // t73, t100, t157, t50, t166, t96, t114, t181 and t44 chains, with t164 and t49 as masks.
        // t54 was read as a mask in several earlier groups, so this update must come after them.
        state.t54 = state.t176 ^ state.t54;
        state.t176 = state.t44 ^ state.t54;
        state.t1 = state.t54 | state.t18;
        state.t1 = state.t58 ^ state.t1;
        state.t1 = state.t179 | state.t1;
        state.t113 = state.t54 | state.t30;
        state.t113 = state.t58 ^ state.t113;
        state.t38 = state.t113 ^ state.t38;
        state.t113 = state.t76 & ~state.t54;
        state.t173 = state.t113 ^ state.t173;
        state.t173 = state.t164 | state.t173;
        state.t73 = state.t54 | state.t76;
        state.t73 = state.t30 ^ state.t73;
        state.t100 = state.t58 & ~state.t54;
        state.t18 = state.t54 | state.t18;
        state.t18 = state.t44 ^ state.t18;
        state.t99 = state.t179 | state.t18;
        state.t157 = state.t18 ^ state.t157;
        state.t157 = state.t164 | state.t157;
        state.t50 = state.t153 & ~state.t54;
        state.t50 = state.t50 & ~state.t179;
        state.t50 = state.t164 | state.t50;
        state.t166 = state.t54 | state.t30;
        state.t166 = state.t96 ^ state.t166;
        // t76 ^ (t76 & ~t54) reduces to t76 & t54; example t76 = 1, t54 = 0 gives 1 ^ 1 = 0.
        state.t96 = state.t76 & ~state.t54;
        state.t96 = state.t76 ^ state.t96;
        state.t96 = state.t179 | state.t96;
        state.t114 = state.t30 & ~state.t54;
        state.t96 = state.t114 ^ state.t96;
        // t30 ^ (t54 | t30) reduces to t54 & ~t30.
        state.t114 = state.t54 | state.t30;
        state.t114 = state.t30 ^ state.t114;
        state.t114 = state.t114 & ~state.t179;
        state.t114 = state.t100 ^ state.t114;
        // t109 ^ (t109 & ~t54) reduces to t109 & t54.
        state.t100 = state.t109 & ~state.t54;
        state.t100 = state.t109 ^ state.t100;
        state.t181 = state.t179 | state.t100;
        state.t181 = state.t176 ^ state.t181;
        state.t176 = state.t44 & ~state.t54;
        state.t176 = state.t30 ^ state.t176;
        state.t1 = state.t176 ^ state.t1;
        state.t50 = state.t1 ^ state.t50;
        state.t176 = state.t179 & state.t176;
        state.t176 = state.t113 ^ state.t176;
        state.t157 = state.t176 ^ state.t157;
        state.t157 = state.t157 & ~state.t49;
        // t44 is reused as a temporary only after every term that needs its incoming value, and it
        // ends this group as ~t54.
        state.t44 = state.t54 | state.t44;
        state.t44 = state.t76 ^ state.t44;
        state.t99 = state.t44 ^ state.t99;
        state.t44 = state.t54 | state.t76;
        state.t44 = state.t44 & ~state.t179;
        state.t44 = state.t18 ^ state.t44;
        state.t44 = state.t164 | state.t44;
        state.t44 = state.t114 ^ state.t44;
        state.t157 = state.t44 ^ state.t157;
        state.t157 = state.t157 ^ state.t61;
        state.t157 = ~state.t157;
        state.t44 = ~state.t54;
        state.t114 = state.t76 & ~state.t54;
        state.t114 = state.t153 ^ state.t114;
        state.t153 = state.t179 | state.t114;
        state.t153 = state.t100 ^ state.t153;
        state.t153 = state.t153 & ~state.t164;
        state.t153 = state.t38 ^ state.t153;
        state.t114 = state.t114 & ~state.t179;
        state.t114 = state.t166 ^ state.t114;
        state.t114 = state.t114 & ~state.t164;
        state.t114 = state.t181 ^ state.t114;
        state.t181 = state.t109 & ~state.t54;
        state.t181 = state.t58 ^ state.t181;
        state.t162 = state.t181 ^ state.t162;
        state.t162 = state.t164 | state.t162;
        state.t162 = state.t96 ^ state.t162;
        state.t162 = state.t49 | state.t162;
        state.t162 = state.t153 ^ state.t162;
        // t9 and t121 take their second updates here, each the XOR of its earlier value with a sum
        // gated by t49.
        state.t9 = state.t162 ^ state.t9;
        state.t179 = state.t181 & ~state.t179;
        state.t179 = state.t73 ^ state.t179;
        state.t173 = state.t179 ^ state.t173;
        state.t173 = state.t173 & ~state.t49;
        state.t173 = state.t114 ^ state.t173;
        state.t121 = state.t173 ^ state.t121;
        state.t76 = state.t54 | state.t76;
        state.t76 = state.t109 ^ state.t76;
        state.t123 = state.t76 ^ state.t123;
        state.t123 = state.t123 & ~state.t164;
        state.t123 = state.t99 ^ state.t123;
        state.t123 = state.t49 | state.t123;
        state.t123 = state.t50 ^ state.t123;
        // t129 is updated a second time and inverted, so it ends as the complement of its earlier
        // value XOR this sum.
        state.t129 = state.t123 ^ state.t129;
        state.t129 = ~state.t129;
        state.t183 = state.t15 | state.t183;
        state.t183 = state.t183 & ~state.t31;
        state.t183 = state.t98 ^ state.t183;
        state.t13 = state.t183 ^ state.t13;
        // t32 takes the sum and selects against t193, t137, t152, t159, t103, t86, t59, t62, t16,
        // t151 and t101, with t164 as a mask; the sums land in t37, t89, t83, t137, t41, t67, t84
        // and t101.
        state.t32 = state.t13 ^ state.t32;
        state.t193 = state.t32 | state.t193;
        state.t193 = state.t149 ^ state.t193;
        state.t37 = state.t193 ^ state.t37;
        state.t137 = state.t32 & ~state.t137;
        state.t137 = state.t6 ^ state.t137;
        state.t137 = state.t164 & ~state.t137;
        state.t152 = state.t32 & state.t152;
        state.t152 = state.t79 ^ state.t152;
        state.t152 = state.t152 & ~state.t164;
        state.t159 = state.t32 & state.t159;
        state.t159 = state.t164 | state.t159;
        state.t103 = state.t103 | state.t32;
        state.t103 = state.t169 ^ state.t103;
        state.t89 = state.t103 ^ state.t89;
        state.t86 = state.t32 & ~state.t86;
        state.t86 = state.t3 ^ state.t86;
        state.t152 = state.t86 ^ state.t152;
        state.t83 = state.t152 ^ state.t83;
        state.t83 = ~state.t83;
        state.t137 = state.t86 ^ state.t137;
        state.t137 = state.t137 ^ state.t31;
        state.t137 = ~state.t137;
        state.t59 = state.t32 & state.t59;
        state.t59 = state.t185 ^ state.t59;
        state.t159 = state.t59 ^ state.t159;
        state.t41 = state.t159 ^ state.t41;
        state.t62 = state.t62 & ~state.t32;
        state.t62 = state.t189 ^ state.t62;
        state.t67 = state.t62 ^ state.t67;
        state.t16 = state.t32 & ~state.t16;
        state.t16 = state.t128 ^ state.t16;
        // t164 is read as a mask once more and then reused, so its final value is t151 ^ (t16 &
        // ~t164), which is also XORed into t84.
        state.t164 = state.t16 & ~state.t164;
        state.t151 = state.t32 & ~state.t151;
        state.t151 = state.t80 ^ state.t151;
        state.t164 = state.t151 ^ state.t164;
        state.t84 = state.t164 ^ state.t84;
        state.t101 = state.t101 & ~state.t32;
        state.t101 = state.t71 ^ state.t101;
        state.t101 = state.t101 ^ state.t15;
        state.t101 = ~state.t101;
        // t171 and t186 are rewritten after their reads in the t61 group above, and t31 is reused
        // as a temporary only after the last step that masks with its earlier value.
        state.t171 = state.t61 & state.t171;
        state.t171 = state.t186 ^ state.t171;
        state.t186 = state.t171 & ~state.t15;
        state.t186 = state.t136 ^ state.t186;
        state.t31 = state.t186 & ~state.t31;
        state.t171 = state.t15 | state.t171;
        state.t171 = state.t46 ^ state.t171;
        state.t31 = state.t171 ^ state.t31;
        state.t91 = state.t31 ^ state.t91;
        // t140 takes the sum and, with t93, t108, t122, t20, t12 and the t12 group values t28,
        // t69, t158 and t36, builds the last stage; t4 gates several sums before they reach t11
        // and t97.
        state.t140 = state.t91 ^ state.t140;
        state.t91 = state.t108 & ~state.t140;
        state.t95 = state.t95 & ~state.t140;
        state.t95 = state.t20 ^ state.t95;
        state.t95 = state.t95 & state.t122;
        state.t31 = state.t93 & state.t140;
        state.t171 = state.t31 & ~state.t122;
        state.t171 = state.t108 & state.t171;
        state.t171 = state.t132 & ~state.t171;
        state.t46 = state.t28 & ~state.t140;
        state.t46 = state.t20 ^ state.t46;
        state.t15 = state.t122 | state.t140;
        state.t186 = state.t15 & ~state.t108;
        state.t15 = state.t15 | state.t108;
        state.t136 = state.t20 & ~state.t140;
        state.t136 = state.t69 ^ state.t136;
        state.t136 = state.t122 & ~state.t136;
        state.t61 = state.t12 & ~state.t140;
        state.t61 = state.t20 ^ state.t61;
        state.t61 = state.t122 | state.t61;
        state.t61 = state.t158 ^ state.t61;
        state.t61 = state.t4 & ~state.t61;
        state.t71 = state.t140 | state.t20;
        state.t71 = state.t158 ^ state.t71;
        state.t164 = state.t71 & ~state.t122;
        state.t164 = state.t46 ^ state.t164;
        state.t95 = state.t71 ^ state.t95;
        state.t61 = state.t95 ^ state.t61;
        state.t95 = state.t93 & ~state.t140;
        state.t71 = state.t95 & ~state.t122;
        state.t71 = state.t31 ^ state.t71;
        state.t91 = state.t71 ^ state.t91;
        state.t71 = state.t108 & state.t95;
        state.t46 = state.t95 & ~state.t122;
        state.t184 = state.t46 ^ state.t184;
        state.t184 = state.t132 & state.t184;
        state.t184 = state.t186 ^ state.t184;
        state.t184 = state.t184 & ~state.t64;
        // t95 becomes a plain XOR of t93 & ~t140, t122 and t108.
        state.t95 = state.t95 ^ state.t122;
        state.t95 = state.t95 ^ state.t108;
        state.t186 = state.t140 | state.t158;
        state.t186 = state.t20 ^ state.t186;
        state.t46 = state.t140 | state.t20;
        state.t46 = state.t36 ^ state.t46;
        state.t46 = state.t46 & ~state.t122;
        state.t151 = state.t140 | state.t12;
        state.t151 = state.t20 ^ state.t151;
        state.t151 = state.t122 & ~state.t151;
        state.t151 = state.t158 ^ state.t151;
        state.t151 = state.t4 & state.t151;
        state.t80 = state.t140 & ~state.t122;
        state.t80 = state.t31 ^ state.t80;
        state.t36 = state.t36 & ~state.t140;
        state.t36 = state.t122 | state.t36;
        state.t36 = state.t186 ^ state.t36;
        state.t151 = state.t36 ^ state.t151;
        state.t158 = state.t140 | state.t158;
        state.t158 = state.t12 ^ state.t158;
        state.t46 = state.t158 ^ state.t46;
        state.t46 = state.t4 & state.t46;
        state.t46 = state.t164 ^ state.t46;
        // t46 & t124 and t124 | t46 differ exactly by t46 ^ t124, so the values XORed into t11 and
        // t97 differ only in those bits, both also carrying t61. Example t46 = 1, t124 = 0, t61 =
        // 0: t11 gets 0 and t97 gets 1.
        state.t164 = state.t46 & state.t124;
        state.t164 = state.t61 ^ state.t164;
        state.t11 = state.t164 ^ state.t11;
        state.t46 = state.t124 | state.t46;
        state.t46 = state.t61 ^ state.t46;
        state.t97 = state.t46 ^ state.t97;
        // The last steps write t136 = t4 & ~(t158 ^ t136), t158 = t122 | t140 and t46 = ~t140 into
        // the state.
        state.t136 = state.t158 ^ state.t136;
        state.t136 = state.t4 & ~state.t136;
        state.t158 = state.t122 | state.t140;
        state.t46 = ~state.t140;
    }
}
