/*
 * Holds two tables of public static int data and no methods: 395 fields, attrIndex1 through
 * attrIndex395, each with a small value between 0 and 71, and 142 arrays, attrSet1 through
 * attrSet142, of large positive IDs. Nothing in the class ties an index field to a particular
 * array, so that pairing is decided wholly by the code that reads them. Each non-empty array lists
 * its values in strictly ascending order, with any values near 16.8 million ahead of those just
 * above two billion. Every field is set by the static initializer on first use of the class, and
 * none is final, so any code can reassign one later.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java gives it a
 * public no-argument one, but an instance would hold nothing because every member is static;
 * callers reach the data through the class name.
 */
public final class ResourceIds {
    /**
     * Read as an array position, an index is valid only while it is below that array's length. For
     * example, attrIndex1 = 17 fits attrSet1, which has 29 entries (positions 0 to 28), but would
     * throw ArrayIndexOutOfBoundsException against attrSet5, which has 6.
     */
    public static int attrIndex1 = 17;
    /**
     * At 41, this value is past the end of most arrays here. attrSet29 has exactly 42 entries, so
     * 41 is its last position, and attrSet19 (127 entries) and attrSet132 (72 entries) also reach
     * it.
     */
    public static int attrIndex2 = 41;
    /**
     * Static fields that are not final are not compile-time constants in Java, so callers do not
     * inline these numbers. Each read goes to the field at run time, and the first read runs this
     * class's static initializer, so a changed value here reaches callers without recompiling
     * them.
     */
    public static int attrIndex3 = 2;
    public static int attrIndex4 = 3;
    /**
     * Holds 18, the same as attrIndex5, but the two are still independent fields: reassigning one
     * leaves the other at 18, and merging them would change what readers of the dropped name
     * receive.
     */
    public static int attrIndex5 = 18;
    /**
     * A value of 0 selects the first entry of any non-empty array. Against the empty attrSet4 or
     * attrSet14 even 0 is out of range, since their length is 0.
     */
    public static int attrIndex6 = 0;
    public static int attrIndex7 = 4;
    public static int attrIndex8 = 40;
    public static int attrIndex9 = 18;
    public static int attrIndex10 = 3;
    public static int attrIndex11 = 4;
    public static int attrIndex12 = 19;
    public static int attrIndex13 = 1;
    /**
     * 5 is the last position of the six-entry arrays attrSet5, attrSet8, attrSet89 and attrSet123.
     * It is one past the end of five-entry arrays such as attrSet36 or attrSet81.
     */
    public static int attrIndex14 = 5;
    public static int attrIndex15 = 41;
    public static int attrIndex16 = 19;
    public static int attrIndex17 = 0;
    public static int attrIndex18 = 4;
    public static int attrIndex19 = 20;
    public static int attrIndex20 = 2;
    public static int attrIndex21 = 6;
    public static int attrIndex22 = 42;
    public static int attrIndex23 = 20;
    public static int attrIndex24 = 1;
    public static int attrIndex25 = 5;
    public static int attrIndex26 = 21;
    public static int attrIndex27 = 3;
    public static int attrIndex28 = 7;
    public static int attrIndex29 = 43;
    public static int attrIndex30 = 21;
    public static int attrIndex31 = 0;
    public static int attrIndex32 = 2;
    public static int attrIndex33 = 6;
    public static int attrIndex34 = 22;
    public static int attrIndex35 = 4;
    public static int attrIndex36 = 8;
    public static int attrIndex37 = 44;
    public static int attrIndex38 = 23;
    public static int attrIndex39 = 1;
    public static int attrIndex40 = 3;
    public static int attrIndex41 = 7;
    public static int attrIndex42 = 23;
    public static int attrIndex43 = 5;
    public static int attrIndex44 = 9;
    public static int attrIndex45 = 45;
    public static int attrIndex46 = 0;
    public static int attrIndex47 = 8;
    public static int attrIndex48 = 24;
    /**
     * 6 is the last position of seven-entry arrays such as attrSet17, attrSet30 and attrSet47, and
     * one past the end of any six-entry array.
     */
    public static int attrIndex49 = 6;
    public static int attrIndex50 = 10;
    public static int attrIndex51 = 46;
    public static int attrIndex52 = 1;
    public static int attrIndex53 = 0;
    public static int attrIndex54 = 9;
    public static int attrIndex55 = 25;
    public static int attrIndex56 = 7;
    public static int attrIndex57 = 12;
    public static int attrIndex58 = 47;
    public static int attrIndex59 = 2;
    public static int attrIndex60 = 1;
    public static int attrIndex61 = 0;
    public static int attrIndex62 = 26;
    public static int attrIndex63 = 8;
    public static int attrIndex64 = 14;
    public static int attrIndex65 = 48;
    public static int attrIndex66 = 3;
    public static int attrIndex67 = 3;
    public static int attrIndex68 = 2;
    public static int attrIndex69 = 1;
    public static int attrIndex70 = 0;
    public static int attrIndex71 = 27;
    public static int attrIndex72 = 9;
    public static int attrIndex73 = 49;
    public static int attrIndex74 = 4;
    public static int attrIndex75 = 2;
    public static int attrIndex76 = 1;
    /**
     * 30 is one past the end of attrSet134, which has 30 entries (positions 0 to 29), and well
     * inside attrSet29's 42.
     */
    public static int attrIndex77 = 30;
    public static int attrIndex78 = 0;
    public static int attrIndex79 = 50;
    public static int attrIndex80 = 5;
    public static int attrIndex81 = 3;
    public static int attrIndex82 = 2;
    public static int attrIndex83 = 31;
    public static int attrIndex84 = 51;
    public static int attrIndex85 = 6;
    public static int attrIndex86 = 0;
    public static int attrIndex87 = 4;
    public static int attrIndex88 = 3;
    public static int attrIndex89 = 0;
    public static int attrIndex90 = 32;
    public static int attrIndex91 = 0;
    public static int attrIndex92 = 52;
    public static int attrIndex93 = 7;
    public static int attrIndex94 = 1;
    public static int attrIndex95 = 5;
    public static int attrIndex96 = 4;
    public static int attrIndex97 = 1;
    public static int attrIndex98 = 33;
    public static int attrIndex99 = 1;
    /**
     * 53 is beyond attrSet29's last position of 41 but inside attrSet132 (72 entries) and
     * attrSet19 (127 entries).
     */
    public static int attrIndex100 = 53;
    public static int attrIndex101 = 8;
    public static int attrIndex102 = 2;
    public static int attrIndex103 = 5;
    public static int attrIndex104 = 2;
    public static int attrIndex105 = 34;
    public static int attrIndex106 = 2;
    public static int attrIndex107 = 54;
    public static int attrIndex108 = 9;
    public static int attrIndex109 = 3;
    public static int attrIndex110 = 0;
    public static int attrIndex111 = 6;
    public static int attrIndex112 = 3;
    public static int attrIndex113 = 3;
    public static int attrIndex114 = 55;
    public static int attrIndex115 = 10;
    public static int attrIndex116 = 4;
    public static int attrIndex117 = 1;
    public static int attrIndex118 = 7;
    public static int attrIndex119 = 4;
    public static int attrIndex120 = 4;
    public static int attrIndex121 = 56;
    public static int attrIndex122 = 11;
    public static int attrIndex123 = 5;
    public static int attrIndex124 = 2;
    public static int attrIndex125 = 11;
    public static int attrIndex126 = 0;
    public static int attrIndex127 = 5;
    public static int attrIndex128 = 57;
    public static int attrIndex129 = 12;
    public static int attrIndex130 = 6;
    public static int attrIndex131 = 3;
    public static int attrIndex132 = 12;
    public static int attrIndex133 = 0;
    public static int attrIndex134 = 6;
    public static int attrIndex135 = 58;
    public static int attrIndex136 = 13;
    public static int attrIndex137 = 7;
    public static int attrIndex138 = 4;
    public static int attrIndex139 = 1;
    public static int attrIndex140 = 7;
    public static int attrIndex141 = 59;
    public static int attrIndex142 = 14;
    public static int attrIndex143 = 8;
    public static int attrIndex144 = 5;
    public static int attrIndex145 = 0;
    public static int attrIndex146 = 2;
    public static int attrIndex147 = 0;
    public static int attrIndex148 = 8;
    /**
     * Values in the sixties, such as 62 here, still land inside attrSet132, whose 72 entries run
     * from position 0 to 71, and inside attrSet19. They fall beyond any array of 62 or fewer
     * entries.
     */
    public static int attrIndex149 = 62;
    public static int attrIndex150 = 15;
    public static int attrIndex151 = 9;
    public static int attrIndex152 = 6;
    public static int attrIndex153 = 1;
    public static int attrIndex154 = 3;
    public static int attrIndex155 = 0;
    public static int attrIndex156 = 1;
    public static int attrIndex157 = 9;
    public static int attrIndex158 = 63;
    public static int attrIndex159 = 16;
    public static int attrIndex160 = 10;
    public static int attrIndex161 = 7;
    public static int attrIndex162 = 2;
    public static int attrIndex163 = 4;
    public static int attrIndex164 = 2;
    public static int attrIndex165 = 10;
    public static int attrIndex166 = 64;
    public static int attrIndex167 = 17;
    public static int attrIndex168 = 11;
    public static int attrIndex169 = 8;
    public static int attrIndex170 = 3;
    public static int attrIndex171 = 5;
    public static int attrIndex172 = 3;
    public static int attrIndex173 = 11;
    public static int attrIndex174 = 65;
    public static int attrIndex175 = 18;
    public static int attrIndex176 = 12;
    public static int attrIndex177 = 9;
    public static int attrIndex178 = 4;
    public static int attrIndex179 = 6;
    public static int attrIndex180 = 4;
    public static int attrIndex181 = 12;
    public static int attrIndex182 = 66;
    public static int attrIndex183 = 19;
    public static int attrIndex184 = 13;
    public static int attrIndex185 = 0;
    public static int attrIndex186 = 10;
    public static int attrIndex187 = 6;
    public static int attrIndex188 = 7;
    public static int attrIndex189 = 5;
    public static int attrIndex190 = 13;
    public static int attrIndex191 = 67;
    public static int attrIndex192 = 20;
    public static int attrIndex193 = 14;
    public static int attrIndex194 = 1;
    public static int attrIndex195 = 11;
    public static int attrIndex196 = 7;
    public static int attrIndex197 = 8;
    public static int attrIndex198 = 0;
    public static int attrIndex199 = 6;
    public static int attrIndex200 = 14;
    public static int attrIndex201 = 68;
    public static int attrIndex202 = 21;
    public static int attrIndex203 = 15;
    public static int attrIndex204 = 12;
    public static int attrIndex205 = 8;
    public static int attrIndex206 = 9;
    public static int attrIndex207 = 7;
    public static int attrIndex208 = 15;
    public static int attrIndex209 = 69;
    public static int attrIndex210 = 16;
    public static int attrIndex211 = 13;
    public static int attrIndex212 = 9;
    public static int attrIndex213 = 10;
    public static int attrIndex214 = 0;
    public static int attrIndex215 = 8;
    public static int attrIndex216 = 16;
    public static int attrIndex217 = 70;
    public static int attrIndex218 = 17;
    public static int attrIndex219 = 0;
    public static int attrIndex220 = 14;
    public static int attrIndex221 = 10;
    public static int attrIndex222 = 11;
    public static int attrIndex223 = 9;
    public static int attrIndex224 = 17;
    /**
     * 71 is the largest value among all 395 index fields. It is exactly the last position of
     * attrSet132 (72 entries), so no array shorter than 72 can be indexed by it without an
     * exception.
     */
    public static int attrIndex225 = 71;
    public static int attrIndex226 = 18;
    public static int attrIndex227 = 15;
    public static int attrIndex228 = 12;
    public static int attrIndex229 = 10;
    public static int attrIndex230 = 18;
    public static int attrIndex231 = 0;
    public static int attrIndex232 = 19;
    public static int attrIndex233 = 16;
    public static int attrIndex234 = 13;
    public static int attrIndex235 = 11;
    public static int attrIndex236 = 19;
    public static int attrIndex237 = 0;
    public static int attrIndex238 = 1;
    public static int attrIndex239 = 20;
    public static int attrIndex240 = 19;
    public static int attrIndex241 = 0;
    public static int attrIndex242 = 12;
    public static int attrIndex243 = 20;
    public static int attrIndex244 = 1;
    public static int attrIndex245 = 2;
    public static int attrIndex246 = 21;
    public static int attrIndex247 = 20;
    public static int attrIndex248 = 0;
    public static int attrIndex249 = 1;
    public static int attrIndex250 = 13;
    public static int attrIndex251 = 21;
    public static int attrIndex252 = 2;
    public static int attrIndex253 = 22;
    public static int attrIndex254 = 0;
    public static int attrIndex255 = 21;
    public static int attrIndex256 = 1;
    public static int attrIndex257 = 0;
    public static int attrIndex258 = 2;
    public static int attrIndex259 = 14;
    public static int attrIndex260 = 22;
    public static int attrIndex261 = 0;
    public static int attrIndex262 = 23;
    public static int attrIndex263 = 1;
    public static int attrIndex264 = 1;
    public static int attrIndex265 = 3;
    public static int attrIndex266 = 15;
    public static int attrIndex267 = 23;
    public static int attrIndex268 = 1;
    public static int attrIndex269 = 24;
    public static int attrIndex270 = 2;
    public static int attrIndex271 = 0;
    public static int attrIndex272 = 0;
    public static int attrIndex273 = 2;
    public static int attrIndex274 = 4;
    public static int attrIndex275 = 16;
    public static int attrIndex276 = 24;
    public static int attrIndex277 = 0;
    public static int attrIndex278 = 2;
    public static int attrIndex279 = 25;
    public static int attrIndex280 = 1;
    public static int attrIndex281 = 1;
    public static int attrIndex282 = 3;
    public static int attrIndex283 = 5;
    public static int attrIndex284 = 17;
    public static int attrIndex285 = 25;
    public static int attrIndex286 = 1;
    public static int attrIndex287 = 3;
    public static int attrIndex288 = 26;
    public static int attrIndex289 = 2;
    public static int attrIndex290 = 4;
    public static int attrIndex291 = 6;
    public static int attrIndex292 = 18;
    public static int attrIndex293 = 26;
    public static int attrIndex294 = 2;
    public static int attrIndex295 = 4;
    /**
     * 27 is one past the end of the 27-entry arrays attrSet114 and attrSet129 (positions 0 to 26).
     * It is the second-to-last position of attrSet1, whose last position is 28.
     */
    public static int attrIndex296 = 27;
    public static int attrIndex297 = 3;
    public static int attrIndex298 = 5;
    public static int attrIndex299 = 7;
    public static int attrIndex300 = 19;
    public static int attrIndex301 = 27;
    public static int attrIndex302 = 3;
    public static int attrIndex303 = 5;
    public static int attrIndex304 = 28;
    public static int attrIndex305 = 0;
    public static int attrIndex306 = 6;
    public static int attrIndex307 = 8;
    public static int attrIndex308 = 20;
    public static int attrIndex309 = 28;
    public static int attrIndex310 = 4;
    public static int attrIndex311 = 6;
    public static int attrIndex312 = 29;
    public static int attrIndex313 = 1;
    public static int attrIndex314 = 1;
    public static int attrIndex315 = 7;
    public static int attrIndex316 = 9;
    public static int attrIndex317 = 21;
    public static int attrIndex318 = 29;
    public static int attrIndex319 = 5;
    public static int attrIndex320 = 7;
    public static int attrIndex321 = 30;
    public static int attrIndex322 = 2;
    public static int attrIndex323 = 2;
    public static int attrIndex324 = 8;
    public static int attrIndex325 = 22;
    public static int attrIndex326 = 30;
    public static int attrIndex327 = 6;
    public static int attrIndex328 = 8;
    public static int attrIndex329 = 31;
    public static int attrIndex330 = 3;
    public static int attrIndex331 = 9;
    public static int attrIndex332 = 23;
    public static int attrIndex333 = 31;
    public static int attrIndex334 = 7;
    public static int attrIndex335 = 9;
    public static int attrIndex336 = 32;
    public static int attrIndex337 = 4;
    public static int attrIndex338 = 0;
    public static int attrIndex339 = 10;
    public static int attrIndex340 = 2;
    public static int attrIndex341 = 24;
    public static int attrIndex342 = 32;
    public static int attrIndex343 = 8;
    public static int attrIndex344 = 10;
    public static int attrIndex345 = 33;
    public static int attrIndex346 = 6;
    public static int attrIndex347 = 1;
    public static int attrIndex348 = 11;
    public static int attrIndex349 = 3;
    /**
     * 25 is one past the end of attrSet118, which has 25 entries. It is the second-to-last
     * position of attrSet114, whose 27 entries end at position 26.
     */
    public static int attrIndex350 = 25;
    public static int attrIndex351 = 33;
    public static int attrIndex352 = 11;
    public static int attrIndex353 = 34;
    public static int attrIndex354 = 7;
    public static int attrIndex355 = 2;
    public static int attrIndex356 = 12;
    public static int attrIndex357 = 4;
    public static int attrIndex358 = 26;
    public static int attrIndex359 = 34;
    public static int attrIndex360 = 12;
    public static int attrIndex361 = 35;
    public static int attrIndex362 = 8;
    public static int attrIndex363 = 13;
    public static int attrIndex364 = 5;
    public static int attrIndex365 = 35;
    public static int attrIndex366 = 0;
    public static int attrIndex367 = 13;
    public static int attrIndex368 = 36;
    public static int attrIndex369 = 9;
    public static int attrIndex370 = 14;
    public static int attrIndex371 = 6;
    public static int attrIndex372 = 0;
    public static int attrIndex373 = 36;
    public static int attrIndex374 = 1;
    public static int attrIndex375 = 14;
    public static int attrIndex376 = 37;
    public static int attrIndex377 = 0;
    public static int attrIndex378 = 15;
    public static int attrIndex379 = 1;
    public static int attrIndex380 = 37;
    public static int attrIndex381 = 2;
    public static int attrIndex382 = 15;
    /**
     * 39 lies inside attrSet29, whose last position is 41. It is past the end of attrSet101 (35
     * entries) and attrSet134 (30 entries).
     */
    public static int attrIndex383 = 39;
    public static int attrIndex384 = 0;
    public static int attrIndex385 = 1;
    public static int attrIndex386 = 16;
    public static int attrIndex387 = 2;
    public static int attrIndex388 = 38;
    public static int attrIndex389 = 16;
    public static int attrIndex390 = 40;
    public static int attrIndex391 = 1;
    public static int attrIndex392 = 2;
    public static int attrIndex393 = 17;
    public static int attrIndex394 = 3;
    /**
     * Closes the index fields. Adding a field after it moves no existing value, because every
     * field is read by its name and not by where it is declared.
     */
    public static int attrIndex395 = 39;
    /**
     * Array fields hold references: attrSet1 points at one 29-element array built once by the
     * static initializer, so a write such as attrSet1[0] = x is seen by every reader of attrSet1.
     * Inserting a value in the middle would shift each later entry and change what any position
     * past it selects. Because the entries are strictly ascending, Arrays.binarySearch(attrSet1,
     * 2130969010) returns 12, the position of that value.
     */
    public static int[] attrSet1 = new int[]{2130968651, 2130968658, 2130968659, 2130968901, 2130968902, 2130968903, 2130968904,
            2130968905, 2130968906, 2130968945, 2130968968, 2130968969, 2130969010, 2130969134, 2130969142, 2130969148,
            2130969149, 2130969153, 2130969172, 2130969194, 2130969335, 2130969467, 2130969524, 2130969532, 2130969533,
            2130969664, 2130969668, 2130969803, 2130969817};
    /**
     * A one-entry array, so only position 0 is valid. Its value 16842931 also opens attrSet43,
     * attrSet68 and attrSet101, but those are separate arrays and a write to attrSet2[0] leaves
     * them unchanged.
     */
    public static int[] attrSet2 = new int[]{16842931};
    /**
     * Reassigning attrSet3 to a new array affects only readers that load the field afterwards.
     * Code that already copied the old reference into a local variable keeps seeing the old array.
     */
    public static int[] attrSet3 = new int[]{16843071};
    /**
     * An empty array: its length is 0, a for-each loop over it runs zero times, any index throws,
     * and Arrays.binarySearch returns -1 for every key. It is a different object from the equally
     * empty attrSet14, so attrSet4 == attrSet14 is false.
     */
    public static int[] attrSet4 = new int[0];
    /**
     * Five of the six values here also appear in attrSet1, but at other positions: 2130969134 is
     * at position 3 here and at 13 in attrSet1. A position worked out for one array therefore does
     * not carry over to the other. 2130968816 is the one value attrSet1 lacks.
     */
    public static int[] attrSet5 = new int[]{2130968651, 2130968658, 2130968816, 2130969134, 2130969668, 2130969817};
    public static int[] attrSet6 = new int[]{2130969039, 2130969178};
    /**
     * With the lower band first, the single value 16842994 sits at position 0, and the seven
     * values above two billion fill positions 1 to 7 of these 8 entries.
     */
    public static int[] attrSet7 = new int[]{16842994, 2130968724, 2130968727, 2130969323, 2130969324, 2130969462, 2130969603,
            2130969611};
    /**
     * Holds the same six values in the same order as attrSet123, so any position from 0 to 5
     * selects the same number in both for as long as neither array is written to.
     */
    public static int[] attrSet8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] attrSet9 = new int[]{16842960, 16843161};
    public static int[] attrSet10 = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * Nine entries: the three below 17 million take positions 0 to 2. Then comes 2130969010, which
     * also sits in attrSet1, attrSet22, attrSet46 and attrSet47, at position 3.
     */
    public static int[] attrSet11 = new int[]{16842964, 16843919, 16844096, 2130969010, 2130969040, 2130969312, 2130969313, 2130969314,
            2130969653};
    public static int[] attrSet12 = new int[]{2130969644, 2130969645, 2130969649, 2130969650};
    public static int[] attrSet13 = new int[]{2130969307, 2130969308, 2130969309};
    /**
     * Like attrSet4, it has length 0, so every index into it is out of range and
     * Arrays.binarySearch on it returns -1.
     */
    public static int[] attrSet14 = new int[0];
    public static int[] attrSet15 = new int[]{16843033, 2130969632, 2130969800, 2130969801};
    public static int[] attrSet16 = new int[]{16843074, 2130969794, 2130969795, 2130969796};
    public static int[] attrSet17 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * The last four values here, 2130969110, 2130969120, 2130969713 and 2130969768, also end
     * attrSet130. They sit at positions 18 to 21 in these 22 entries but at 12 to 15 in
     * attrSet130's 16.
     */
    public static int[] attrSet18 = new int[]{16842804, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968991,
            2130968992, 2130968993, 2130968994, 2130968996, 2130968997, 2130968998, 2130968999, 2130969014, 2130969072,
            2130969110, 2130969120, 2130969222, 2130969316, 2130969713, 2130969768};
    /**
     * At 127 entries this is the longest array in the class, with positions 0 to 126. Its first
     * two values are below 17 million, so the values above two billion start at position 2.
     */
    public static int[] attrSet19 = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594,
            2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
            2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968615,
            2130968617, 2130968618, 2130968619, 2130968620, 2130968643, 2130968697, 2130968716, 2130968717, 2130968718,
            2130968719, 2130968720, 2130968729, 2130968730, 2130968763, 2130968774, 2130968829, 2130968830, 2130968831,
            2130968833, 2130968834, 2130968835, 2130968836, 2130968861, 2130968863, 2130968885, 2130968916, 2130968965,
            2130968966, 2130968967, 2130968974, 2130968979, 2130969003, 2130969004, 2130969007, 2130969008, 2130969009,
            2130969148, 2130969166, 2130969319, 2130969320, 2130969321, 2130969322, 2130969325, 2130969326, 2130969327,
            2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969496, 2130969497, 2130969498,
            2130969523, 2130969525, 2130969541, 2130969543, 2130969544, 2130969545, 2130969572, 2130969573, 2130969574,
            2130969575, 2130969624, 2130969625, 2130969675, 2130969736, 2130969738, 2130969739, 2130969740, 2130969742,
            2130969743, 2130969744, 2130969745, 2130969756, 2130969757, 2130969820, 2130969821, 2130969823, 2130969824,
            2130969872, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893,
            2130969894, 2130969895};
    /**
     * Values here sit just under Integer.MAX_VALUE (2147483647). The largest, 2130969871, leaves
     * about 16.5 million of headroom, so int arithmetic that adds two such values overflows to a
     * negative number.
     */
    public static int[] attrSet20 = new int[]{2130968652, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968668,
            2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130969150,
            2130969151, 2130969392, 2130969476, 2130969478, 2130969870, 2130969871};
    public static int[] attrSet21 = new int[]{16843065, 2130969139, 2130969173, 2130969406, 2130969593, 2130969595, 2130969832,
            2130969835, 2130969840};
    /**
     * Of these 17 entries, the seven consecutive values 2130969058 to 2130969064 occupy positions
     * 3 to 9, right after 2130968616, 2130968660 and 2130969010.
     */
    public static int[] attrSet22 = new int[]{2130968616, 2130968660, 2130969010, 2130969058, 2130969059, 2130969060, 2130969061,
            2130969062, 2130969063, 2130969064, 2130969143, 2130969401, 2130969466, 2130969489, 2130969491, 2130969492,
            2130969555};
    public static int[] attrSet23 = new int[]{16843072, 2130968891, 2130969188};
    public static int[] attrSet24 = new int[]{16843039, 16843040, 16843840, 2130968660, 2130968683, 2130968684, 2130968685, 2130968686,
            2130968687, 2130968689, 2130968690, 2130968691, 2130968692, 2130969127, 2130969341, 2130969342, 2130969343,
            2130969489, 2130969491, 2130969492, 2130969495, 2130969580, 2130969588, 2130969592};
    public static int[] attrSet25 = new int[]{2130968625};
    public static int[] attrSet26 = new int[]{2130969540, 2130969591};
    public static int[] attrSet27 = new int[]{16843071, 16843072, 2130968740, 2130968741, 2130968742, 2130968744, 2130968745,
            2130968746, 2130968907, 2130968908, 2130968910, 2130968911, 2130968913};
    public static int[] attrSet28 = new int[]{16843016, 2130968760, 2130968761, 2130968762};
    /**
     * 42 entries, positions 0 to 41. The seven values below 17 million fill positions 0 to 6, so
     * 2130968766 is at position 7.
     */
    public static int[] attrSet29 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968766,
            2130968767, 2130968771, 2130968772, 2130968775, 2130968776, 2130968777, 2130968779, 2130968780, 2130968781,
            2130968782, 2130968783, 2130968784, 2130968785, 2130968790, 2130968791, 2130968792, 2130968794, 2130968809,
            2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130969026, 2130969140, 2130969154,
            2130969158, 2130969558, 2130969580, 2130969588, 2130969600, 2130969758, 2130969773};
    public static int[] attrSet30 = new int[]{2130968765, 2130968786, 2130968787, 2130968788, 2130969577, 2130969612, 2130969613};
    public static int[] attrSet31 = new int[]{2130969174, 2130969176, 2130969177};
    public static int[] attrSet32 = new int[]{2130968805, 2130968808};
    public static int[] attrSet33 = new int[]{2130968806, 2130969372, 2130969578};
    public static int[] attrSet34 = new int[]{2130968820, 2130968821, 2130968822, 2130968914, 2130969042, 2130969043, 2130969044,
            2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969057, 2130969122, 2130969396, 2130969566,
            2130969568, 2130969654, 2130969803, 2130969805, 2130969806, 2130969813, 2130969816, 2130969819};
    public static int[] attrSet35 = new int[]{2130969237, 2130969238};
    public static int[] attrSet36 = new int[]{16843173, 16843551, 16844359, 2130968626, 2130969217};
    public static int[] attrSet37 = new int[]{16843015, 2130968721, 2130968731, 2130968732};
    /**
     * This array, attrSet39, attrSet41 and attrSet66 share long runs of consecutive values from
     * 2130969239 upward, but not identical runs. attrSet41 lacks 2130969257 and 2130969280, which
     * appear here, so entries after each gap sit at different positions in the two arrays.
     */
    public static int[] attrSet38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968633,
            2130968678, 2130968679, 2130968680, 2130968759, 2130968896, 2130968897, 2130968990, 2130969090, 2130969091,
            2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100,
            2130969101, 2130969102, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969130, 2130969239,
            2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
            2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
            2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
            2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
            2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
            2130969286, 2130969287, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
            2130969300, 2130969311, 2130969456, 2130969457, 2130969504, 2130969511, 2130969516, 2130969535, 2130969536,
            2130969537, 2130969843, 2130969845, 2130969847, 2130969877};
    /**
     * Compared with attrSet38, this array lacks 16842960 but carries 16842965 to 16842969 and
     * 16842998. That moves shared values later: 16843039 is at position 14 here but at 9 in
     * attrSet38.
     */
    public static int[] attrSet39 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968678, 2130968679, 2130968680, 2130968759,
            2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968893, 2130968896, 2130968897, 2130969090,
            2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099,
            2130969100, 2130969101, 2130969102, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969130,
            2130969230, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
            2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
            2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
            2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282,
            2130969283, 2130969284, 2130969286, 2130969287, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
            2130969296, 2130969297, 2130969300, 2130969305, 2130969311};
    public static int[] attrSet40 = new int[]{2130968899, 2130969515};
    /**
     * Its first 13 values match attrSet38, but 16843189 and 16843190 come next. So 16843551 is at
     * position 15 here and at 13 in attrSet38.
     */
    public static int[] attrSet41 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968630, 2130968633, 2130968678, 2130968679, 2130968680, 2130968759, 2130968892, 2130968896, 2130968897,
            2130968963, 2130968990, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096,
            2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969104, 2130969105, 2130969106,
            2130969107, 2130969108, 2130969130, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
            2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
            2130969254, 2130969255, 2130969256, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
            2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
            2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969281, 2130969282,
            2130969283, 2130969284, 2130969286, 2130969287, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
            2130969296, 2130969297, 2130969300, 2130969311, 2130969456, 2130969457, 2130969504, 2130969511, 2130969516,
            2130969537, 2130969845, 2130969847};
    public static int[] attrSet42 = new int[]{2130969216, 2130969652};
    public static int[] attrSet43 = new int[]{16842931, 2130969234, 2130969235, 2130969236, 2130969285, 2130969298, 2130969299};
    public static int[] attrSet44 = new int[]{2130968641, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944,
            2130968946, 2130968947, 2130968948, 2130969403};
    public static int[] attrSet45 = new int[]{2130968639, 2130968640, 2130968677, 2130968828, 2130968995, 2130969126, 2130969623,
            2130969779};
    /**
     * A single entry, 2130969010, a value that also appears inside attrSet1, attrSet11, attrSet22,
     * attrSet47 and other arrays. Only position 0 is valid here.
     */
    public static int[] attrSet46 = new int[]{2130969010};
    public static int[] attrSet47 = new int[]{2130968819, 2130969010, 2130969050, 2130969051, 2130969140, 2130969600, 2130969604};
    public static int[] attrSet48 = new int[]{2130968681, 2130968682};
    public static int[] attrSet49 = new int[]{16842766, 2130968660, 2130968661, 2130968696, 2130969010, 2130969026, 2130969065,
            2130969066, 2130969140, 2130969152, 2130969394, 2130969531, 2130969558, 2130969580, 2130969588, 2130969600,
            2130969863};
    /**
     * Its one value equals the first entry of attrSet48. Position 0 gives 2130968681 in both,
     * while position 1 exists only in attrSet48.
     */
    public static int[] attrSet50 = new int[]{2130968681};
    public static int[] attrSet51 = new int[]{2130969205, 2130969317};
    public static int[] attrSet52 = new int[]{2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118};
    public static int[] attrSet53 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969109, 2130969119, 2130969120,
            2130969121, 2130969852};
    public static int[] attrSet54 = new int[]{16843017, 16843264, 2130969124};
    public static int[] attrSet55 = new int[]{16842755, 16842960, 16842961};
    /**
     * Matches attrSet55 without its middle value 16842960, so 16842961 is at position 2 in
     * attrSet55 but at position 1 here.
     */
    public static int[] attrSet56 = new int[]{16842755, 16842961};
    public static int[] attrSet57 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] attrSet58 = new int[]{16843173, 16844052};
    public static int[] attrSet59 = new int[]{2130968628, 2130968693, 2130968715, 2130968915, 2130968936, 2130969167, 2130969168,
            2130969169, 2130969170, 2130969487, 2130969560, 2130969561, 2130969563, 2130969879};
    public static int[] attrSet60 = new int[]{2130969341, 2130969342, 2130969343, 2130969489, 2130969491, 2130969492, 2130969495};
    public static int[] attrSet61 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968938, 2130969125, 2130969456, 2130969458, 2130969843, 2130969845,
            2130969847};
    /**
     * Shares its first 16 values with attrSet64, and both have 21 entries. After that they
     * diverge: position 16 holds 2130969881 here but 2130969880 in attrSet64, so 2130969881 sits
     * one position later there.
     */
    public static int[] attrSet62 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968938, 2130969125, 2130969456, 2130969458, 2130969845, 2130969847, 2130969881, 2130969882,
            2130969883, 2130969884, 2130969885};
    public static int[] attrSet63 = new int[]{2130968938, 2130968990, 2130969125, 2130969214, 2130969458, 2130969504, 2130969506,
            2130969507, 2130969508, 2130969509, 2130969617, 2130969845};
    public static int[] attrSet64 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968938, 2130969125, 2130969456, 2130969458, 2130969845, 2130969847, 2130969880, 2130969881,
            2130969882, 2130969883, 2130969884};
    public static int[] attrSet65 = new int[]{2130969125, 2130969458, 2130969459, 2130969460, 2130969479, 2130969481, 2130969482,
            2130969849, 2130969850, 2130969851, 2130969874, 2130969875, 2130969876};
    public static int[] attrSet66 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968678, 2130968679, 2130968680, 2130968759, 2130968896, 2130968897, 2130969130, 2130969239, 2130969240,
            2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
            2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258,
            2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969274, 2130969275, 2130969276, 2130969277,
            2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969286, 2130969287,
            2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969300, 2130969311,
            2130969393, 2130969398, 2130969405, 2130969409};
    public static int[] attrSet67 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968969, 2130968977, 2130969399,
            2130969599};
    public static int[] attrSet68 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static int[] attrSet69 = new int[]{2130969171, 2130969175};
    public static int[] attrSet70 = new int[]{16843436, 16843437};
    public static int[] attrSet71 = new int[]{2130968653, 2130968654, 2130968655, 2130968656};
    public static int[] attrSet72 = new int[]{2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349};
    public static int[] attrSet73 = new int[]{16843296, 16843916, 2130969607, 2130969608, 2130969609, 2130969610};
    public static int[] attrSet74 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968660, 2130968661,
            2130968924, 2130969010, 2130969153, 2130969155, 2130969156, 2130969157, 2130969159, 2130969160, 2130969558,
            2130969580, 2130969588, 2130969656, 2130969657, 2130969818};
    public static int[] attrSet75 = new int[]{16842766, 2130968764, 2130969577, 2130969613};
    public static int[] attrSet76 = new int[]{16843277, 2130968952, 2130968953, 2130968954, 2130968955, 2130969473, 2130969542,
            2130969896, 2130969897, 2130969898};
    public static int[] attrSet77 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969186, 2130969198, 2130969199, 2130969206,
            2130969207, 2130969211};
    public static int[] attrSet78 = new int[]{16843237, 2130968743, 2130968766, 2130968768, 2130968769, 2130968770, 2130968771,
            2130969558, 2130969580, 2130969588, 2130969646, 2130969656, 2130969657};
    public static int[] attrSet79 = new int[]{16843015, 2130968721, 2130968723, 2130968725, 2130968726, 2130968731, 2130968758,
            2130968773, 2130969028, 2130969035, 2130969865};
    public static int[] attrSet80 = new int[]{2130969647, 2130969648};
    public static int[] attrSet81 = new int[]{2130968970, 2130968975, 2130968976, 2130968978, 2130969223};
    public static int[] attrSet82 = new int[]{2130968731, 2130969865};
    /**
     * These two values also appear as an adjacent pair inside larger arrays such as attrSet29,
     * attrSet116 and attrSet120, where they sit at different positions than the 0 and 1 they have
     * here.
     */
    public static int[] attrSet83 = new int[]{2130969580, 2130969588};
    public static int[] attrSet84 = new int[]{2130969782, 2130969783, 2130969784, 2130969836, 2130969837, 2130969838};
    /**
     * Differs from attrSet86 only at position 0 (16843958 here, 16842804 there). Positions 1 and 2
     * hold the same values, 16844159 and 2130969316, in both.
     */
    public static int[] attrSet85 = new int[]{16843958, 16844159, 2130969316};
    public static int[] attrSet86 = new int[]{16842804, 16844159, 2130969316};
    public static int[] attrSet87 = new int[]{2130968807, 2130969215};
    public static int[] attrSet88 = new int[]{2130969336, 2130969338, 2130969466, 2130969665, 2130969804};
    public static int[] attrSet89 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * 23 entries: the 13 values below 17 million fill positions 0 to 12, and the 10 above two
     * billion fill positions 13 to 22, starting with 2130968592.
     */
    public static int[] attrSet90 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968627, 2130968900,
            2130969159, 2130969160, 2130969477, 2130969594, 2130969826};
    public static int[] attrSet91 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969530,
            2130969658};
    public static int[] attrSet92 = new int[]{2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415};
    public static int[] attrSet93 = new int[]{2130968630, 2130968633, 2130968990, 2130969455, 2130969457, 2130969504, 2130969535,
            2130969536, 2130969537, 2130969845};
    public static int[] attrSet94 = new int[]{2130969480, 2130969483};
    public static int[] attrSet95 = new int[]{2130968636, 2130968937, 2130969230, 2130969416, 2130969456, 2130969601};
    public static int[] attrSet96 = new int[]{2130968956, 2130969231};
    public static int[] attrSet97 = new int[]{2130969708, 2130969709, 2130969710};
    public static int[] attrSet98 = new int[]{16843093, 16843097, 16843173, 2130969340, 2130969580};
    public static int[] attrSet99 = new int[]{2130968660, 2130969010, 2130969184, 2130969185, 2130969190, 2130969191, 2130969195,
            2130969196, 2130969197, 2130969209, 2130969210, 2130969211, 2130969221, 2130969400};
    public static int[] attrSet100 = new int[]{2130969133, 2130969193, 2130969402, 2130969489, 2130969495};
    public static int[] attrSet101 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968699, 2130968975, 2130968976, 2130969001,
            2130969010, 2130969133, 2130969185, 2130969187, 2130969189, 2130969190, 2130969191, 2130969192, 2130969197,
            2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969208, 2130969211,
            2130969212, 2130969400, 2130969580, 2130969588, 2130969659, 2130969660, 2130969661, 2130969662, 2130969827};
    public static int[] attrSet102 = new int[]{2130968804, 2130969706};
    public static int[] attrSet103 = new int[]{2130968642, 2130968987, 2130968988, 2130968989, 2130969315, 2130969389, 2130969397,
            2130969461, 2130969471, 2130969485, 2130969559, 2130969627, 2130969628, 2130969629, 2130969630, 2130969631,
            2130969828, 2130969829, 2130969830};
    public static int[] attrSet104 = new int[]{16843126, 16843465, 2130969486};
    public static int[] attrSet105 = new int[]{2130969643};
    public static int[] attrSet106 = new int[]{16842972, 16843551, 2130969273, 2130969456, 2130969877};
    public static int[] attrSet107 = new int[]{2130969372};
    public static int[] attrSet108 = new int[]{2130969407, 2130969869};
    public static int[] attrSet109 = new int[]{2130969488, 2130969494};
    public static int[] attrSet110 = new int[]{16842948, 16842987, 16842993, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071,
            2130969232, 2130969557, 2130969622, 2130969633};
    public static int[] attrSet111 = new int[]{2130969179};
    public static int[] attrSet112 = new int[]{2130968688};
    public static int[] attrSet113 = new int[]{16842804, 16843087, 16843088, 2130968957, 2130968959, 2130969010, 2130969123, 2130969141,
            2130969466, 2130969656, 2130969657, 2130969802};
    public static int[] attrSet114 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968631,
            2130968632, 2130968644, 2130968809, 2130968890, 2130968958, 2130969128, 2130969133, 2130969141, 2130969161,
            2130969229, 2130969538, 2130969539, 2130969569, 2130969570, 2130969571, 2130969663, 2130969672, 2130969864,
            2130969878};
    public static int[] attrSet115 = new int[]{2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968925, 2130968926,
            2130968927, 2130968928, 2130968929};
    public static int[] attrSet116 = new int[]{2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913,
            2130969580, 2130969588, 2130969656, 2130969657};
    public static int[] attrSet117 = new int[]{16843039, 16843040, 16843840, 2130968660, 2130968683, 2130968918, 2130969580, 2130969588};
    public static int[] attrSet118 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969131, 2130969132, 2130969219,
            2130969220, 2130969408, 2130969780, 2130969781, 2130969785, 2130969786, 2130969787, 2130969791, 2130969792,
            2130969793, 2130969797, 2130969798, 2130969799, 2130969832, 2130969833, 2130969834, 2130969839};
    public static int[] attrSet119 = new int[]{2130969619, 2130969620, 2130969621};
    public static int[] attrSet120 = new int[]{16843039, 2130968613, 2130968634, 2130968657, 2130968660, 2130968661, 2130969010,
            2130969390, 2130969580, 2130969588};
    public static int[] attrSet121 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969524};
    public static int[] attrSet122 = new int[]{16842960, 2130968898};
    /**
     * A separate array from attrSet8, so attrSet123 == attrSet8 is false, while
     * Arrays.equals(attrSet123, attrSet8) is true for the values written here.
     */
    public static int[] attrSet123 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Its one value 16843161 is also the last entry of attrSet9 (position 1) and the first of
     * attrSet10 (position 0).
     */
    public static int[] attrSet124 = new int[]{16843161};
    public static int[] attrSet125 = new int[]{2130968960};
    public static int[] attrSet126 = new int[]{16843044, 16843045, 16843074, 2130969602, 2130969626, 2130969673, 2130969674, 2130969676,
            2130969788, 2130969789, 2130969790, 2130969831, 2130969841, 2130969842};
    /**
     * Its one value 2130969865 also ends attrSet79 (position 10 of 11) and attrSet82 (position 1
     * of 2).
     */
    public static int[] attrSet127 = new int[]{2130969865};
    public static int[] attrSet128 = new int[]{16842754, 16842994, 16843087};
    public static int[] attrSet129 = new int[]{2130969677, 2130969678, 2130969679, 2130969680, 2130969681, 2130969682, 2130969683,
            2130969684, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689, 2130969690, 2130969691, 2130969692,
            2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969700, 2130969701, 2130969703,
            2130969704, 2130969705};
    public static int[] attrSet130 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969110, 2130969120, 2130969713, 2130969768};
    public static int[] attrSet131 = new int[]{2130969763};
    /**
     * 72 entries, positions 0 to 71. The seven values below 17 million come first, so 2130968704
     * is at position 7, and attrIndex225 = 71 reaches exactly the last entry, 2130969671.
     */
    public static int[] attrSet132 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968704,
            2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713,
            2130968714, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130969016, 2130969017,
            2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969029, 2130969030, 2130969031,
            2130969032, 2130969033, 2130969034, 2130969036, 2130969037, 2130969041, 2130969135, 2130969136, 2130969137,
            2130969138, 2130969144, 2130969145, 2130969146, 2130969147, 2130969499, 2130969500, 2130969501, 2130969502,
            2130969503, 2130969512, 2130969513, 2130969514, 2130969527, 2130969528, 2130969529, 2130969580, 2130969588,
            2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969669, 2130969670,
            2130969671};
    /**
     * 16842804 opens this array and also attrSet17, attrSet18, attrSet29, attrSet86, attrSet113,
     * attrSet114 and attrSet135. In each of them it sits at position 0 because no smaller value
     * precedes it.
     */
    public static int[] attrSet133 = new int[]{16842804, 2130969024, 2130969025};
    public static int[] attrSet134 = new int[]{16842927, 16843072, 2130968722, 2130968817, 2130968818, 2130968901, 2130968902,
            2130968903, 2130968904, 2130968905, 2130968906, 2130969335, 2130969337, 2130969391, 2130969400, 2130969464,
            2130969465, 2130969524, 2130969664, 2130969666, 2130969667, 2130969803, 2130969807, 2130969808, 2130969809,
            2130969810, 2130969811, 2130969812, 2130969814, 2130969815};
    /**
     * Eight entries, seven of them below 17 million, so the single value above two billion,
     * 2130968660, is at the last position, 7.
     */
    public static int[] attrSet135 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968660};
    public static int[] attrSet136 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969843};
    public static int[] attrSet137 = new int[]{16842960, 2130968650, 2130968894, 2130968895, 2130969005, 2130969231, 2130969453,
            2130969504, 2130969634, 2130969844, 2130969846};
    public static int[] attrSet138 = new int[]{2130968898, 2130969551, 2130969552, 2130969553, 2130969554};
    public static int[] attrSet139 = new int[]{16842752, 16842970, 2130969490, 2130969493, 2130969778};
    public static int[] attrSet140 = new int[]{16842964, 2130968660, 2130968661};
    /**
     * Its one value 16842948 also opens attrSet38, attrSet39, attrSet41, attrSet66 and attrSet110,
     * at position 0 in each.
     */
    public static int[] attrSet141 = new int[]{16842948};
    /**
     * The last array, with three entries in ascending order. Adding arrays after it leaves every
     * existing field unchanged, since each is reached by name.
     */
    public static int[] attrSet142 = new int[]{16842960, 16842994, 16842995};
}
