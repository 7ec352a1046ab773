/*
 * Holds, as plain int fields of one mutable object, the words that the bitsliced circuits read and
 * write. The class has no methods, so a circuit works by assigning and reading these fields
 * directly, and circuits that share one instance see each other's writes. Every field starts at 0
 * when the object is created, and nothing here clears it afterwards, so old values stay until they
 * are overwritten or a fresh instance is made. Both the class and its fields have package access,
 * so only code in package unnamed can reach them.
 */
package unnamed;

/**
 * The shared words of the bitsliced circuits (BitsliceRound, BitslicedSbox, BlockTransform2,
 * RoundPermutation, StateTransform). Each field is one word; bit i of every word belongs to lane i.
 */
final class BitsliceState {
  /**
   * Each int carries 32 lanes, one per bit, so one bitwise operation on two fields acts on 32
   * values at once. For example, A & B gives, for every i from 0 to 31, bit i of A AND bit i of B.
   * AND, OR, XOR and NOT keep the lanes apart, while shifts move bits from one lane into another.
   */
  int
  A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a, aA, aB, aC, aD,
  aE, aF, aG, aH, aI, aJ, aK, aL, aM, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab,
  ac, ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az,
  b, bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW,
  bX, bY, bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo, bp, bq, br, bs, bt, bu,
  bv, bw, bx, by, bz, c, cA, cB, cC, cD, cE, cF, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl,
  cm, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, d, e, f, g, h, i, j, k, l, lane0, lane1, lane10,
  lane100, lane101, lane102, lane103, lane104, lane105, lane106, lane107, lane108, lane11,
  lane110, lane111, lane112, lane113, lane114, lane115, lane116, lane117, lane118, lane119,
  lane120, lane121, lane122, lane123, lane124, lane125, lane126, lane127, lane128, lane129,
  lane13, lane130, lane131, lane132, lane133, lane134, lane135, lane136, lane137, lane138,
  lane139, lane14, lane140, lane141, lane142, lane143, lane144, lane145, lane146, lane147,
  lane149, lane15, lane150, lane151, lane152, lane153, lane154, lane155, lane157, lane158,
  lane159, lane16, lane160, lane161, lane162, lane163, lane164, lane17, lane18, lane19, lane2,
  lane20, lane21, lane22, lane23, lane24, lane25, lane26, lane27, lane28, lane29, lane3, lane31,
  lane32, lane33, lane34, lane35, lane36, lane37, lane38, lane39, lane4, lane40, lane41, lane42,
  lane44, lane45, lane47, lane48, lane49, lane5, lane50, lane52, lane53, lane54, lane56, lane57,
  lane58, lane59, lane6, lane60, lane61, lane62, lane63, lane64, lane65, lane66, lane67, lane68,
  lane69, lane7, lane70, lane71, lane72, lane73, lane74, lane75, lane76, lane77, lane78, lane79,
  lane8, lane80, lane81, lane82, lane84, lane85, lane86, lane87, lane88, lane89, lane9, lane91,
  lane92, lane93, lane94, lane95, lane96, lane97, lane98, lane99, m, n, o, p, q, r, s, t, t0, t1,
  t10, t100, t101, t102, t103, t104, t105, t106, t107, t108, t109, t11, t110, t111, t112, t113,
  t114, t115, t116, t118, t119, t12, t120, t121, t122, t123, t124, t125, t126, t127, t128, t129,
  t13, t130, t131, t132, t133, t134, t135, t136, t137, t138, t139, t14, t140, t141, t142, t143,
  t144, t145, t146, t147, t148, t149, t15, t150, t151, t152, t153, t154, t155, t156, t157, t158,
  t159, t16, t161, t162, t163, t164, t165, t166, t168, t169, t17, t170, t171, t172, t173, t175,
  t176, t177, t179, t18, t180, t181, t182, t183, t184, t185, t186, t187, t188, t189, t19, t190,
  t191, t192, t193, t194, t2, t20, t21, t22, t23, t24, t25, t26, t27, t28, t29, t3, t30, t31, t32,
  t33, t34, t35, t36, t37, t38, t39, t4, t40, t41, t42, t43, t44, t45, t46, t47, t48, t49, t50,
  t51, t52, t54, t55, t56, t57, t58, t59, t6, t60, t61, t62, t63, t64, t65, t66, t67, t68, t69,
  t7, t70, t71, t72, t73, t74, t75, t76, t77, t78, t79, t8, t80, t81, t83, t84, t85, t86, t87,
  t88, t89, t9, t90, t91, t92, t93, t94, t95, t96, t97, t98, t99, u, v, w, wA, wB, wC, wD, wE, wF,
  wG, wH, wI, wJ, wK, wL, wM, wN, wO, wP, wQ, wR, wS, wT, wU, wV, wX, wY, wZ, wa, waA, waB, waC,
  waD, waE, waF, waG, waH, waI, waJ, waK, waL, waM, waN, waO, waP, waQ, waR, waS, waT, waU, waV,
  waW, waX, waY, waZ, waa, wab, wac, wad, wae, wag, wah, wai, waj, wak, wal, wam, wan, wao, wap,
  waq, war, was, wat, wau, wav, waw, wax, way, waz, wb, wbA, wbB, wbC, wbD, wbE, wbF, wbG, wbH,
  wbI, wbJ, wbK, wbL, wbM, wbN, wbO, wbP, wbQ, wbR, wbS, wbT, wbU, wbV, wbW, wbX, wbY, wbZ, wba,
  wbb, wbc, wbd, wbe, wbf, wbg, wbh, wbi, wbj, wbk, wbl, wbm, wbn, wbo, wbp, wbq, wbr, wbs, wbt,
  wbu, wbv, wbw, wbx, wby, wbz, wc, wca, wcb, wcc, wcd, wce, wcf, wcg, wch, wci, wd, we, wf, wg,
  wi, wj, wk, wl, wm, wn, wo, wq, wr, ws, wu, wv, ww, wx, wy, wz, x, y, z;
}
