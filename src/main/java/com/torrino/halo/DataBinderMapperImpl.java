package com.torrino.halo;

import androidx.databinding.DataBinderMapper;

// Static constants that give numeric layout IDs to the layout resources.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each value is the previous one plus one, so a layout's number is 250 plus its position in this
   * list, counting from zero. Adding or removing an entry in the middle renumbers every constant
   * after it. Any switch or comparison on these values must then be renumbered the same way.
   */
  private static final int LAYOUT_FRAGMENTLIVEROOMHALL = 250;

  /**
   * The values must stay pairwise distinct. If two constants shared a number, those two layouts
   * could not be told apart wherever the number is compared.
   */
  private static final int LAYOUT_FRAGMENTLIVEROOMHALLTAB = 251;

  /**
   * As private static final ints with constant initializers, these are compile-time constants.
   * That lets them serve as case labels in a switch within this class, and it means no other class
   * can name them.
   */
  private static final int LAYOUT_FRAGMENTLIVEROOMPK = 252;

  private static final int LAYOUT_FRAGMENTLIVEROOMSONG = 253;

  private static final int LAYOUT_FRAGMENTLIVEROOMTABLE = 254;

  private static final int LAYOUT_FRAGMENTLIVESLEEP = 255;

  private static final int LAYOUT_FRAGMENTLIVESONGBOOK = 256;

  private static final int LAYOUT_FRAGMENTLIVESONGWAITTING = 257;

  private static final int LAYOUT_FRAGMENTMEDALLIST = 258;

  private static final int LAYOUT_FRAGMENTMINEPRIVACY = 259;

  private static final int LAYOUT_FRAGMENTMOMENTS = 260;

  private static final int LAYOUT_FRAGMENTMUSICLIST = 261;

  private static final int LAYOUT_FRAGMENTMYSCRIPTCOMMON = 262;

  private static final int LAYOUT_FRAGMENTNFTDOWNLOADINFO = 263;

  private static final int LAYOUT_FRAGMENTNFTDOWNLOADVIDEO = 264;

  private static final int LAYOUT_FRAGMENTNODMMUSIC = 265;

  private static final int LAYOUT_FRAGMENTNODMROLECHOOSE = 266;

  private static final int LAYOUT_FRAGMENTNODMSCRIPTLIST = 267;

  private static final int LAYOUT_FRAGMENTNODMSCRIPTMINE = 268;

  private static final int LAYOUT_FRAGMENTNODMWAITING = 269;

  private static final int LAYOUT_FRAGMENTNODMWAITINGHOME = 270;

  private static final int LAYOUT_FRAGMENTNOTIFISETTING = 271;

  /**
   * The novice step constants follow the spelled-out word (FIVE, FOUR, ONE, RESTART, SIX, THREE,
   * TWO), not the step's number. So 272 is step five and 278 is step two.
   */
  private static final int LAYOUT_FRAGMENTNOVICESTEPFIVE = 272;

  private static final int LAYOUT_FRAGMENTNOVICESTEPFOUR = 273;

  private static final int LAYOUT_FRAGMENTNOVICESTEPONE = 274;

  private static final int LAYOUT_FRAGMENTNOVICESTEPRESTART = 275;

  private static final int LAYOUT_FRAGMENTNOVICESTEPSIX = 276;

  private static final int LAYOUT_FRAGMENTNOVICESTEPTHREE = 277;

  private static final int LAYOUT_FRAGMENTNOVICESTEPTWO = 278;

  private static final int LAYOUT_FRAGMENTRANKINGLIST = 279;

  private static final int LAYOUT_FRAGMENTRELATIONSHIPLIST = 280;

  private static final int LAYOUT_FRAGMENTSCRIPTCOMMENTDETAIL = 281;

  private static final int LAYOUT_FRAGMENTSCRIPTCOMMENTLIST = 282;

  private static final int LAYOUT_FRAGMENTSCRIPTHOMELIST = 283;

  private static final int LAYOUT_FRAGMENTSCRIPTMOMENTCOMMENT = 284;

  private static final int LAYOUT_FRAGMENTSCRIPTRECOMMEND = 285;

  private static final int LAYOUT_FRAGMENTSHAREFRIENDLIST = 286;

  private static final int LAYOUT_FRAGMENTSONGADD = 287;

  private static final int LAYOUT_FRAGMENTSOUPCLUE = 288;

  private static final int LAYOUT_FRAGMENTSOUPHOME = 289;

  private static final int LAYOUT_FRAGMENTSOUPTABLE = 290;

  private static final int LAYOUT_FRAGMENTSQUARE = 291;

  private static final int LAYOUT_FRAGMENTSUDGAME = 292;

  private static final int LAYOUT_FRAGMENTTWELVECARDGALLERY = 293;

  private static final int LAYOUT_FRAGMENTTWELVECARDLIST = 294;

  private static final int LAYOUT_FRAGMENTTWELVECARDPICKUP = 295;

  private static final int LAYOUT_FRAGMENTTWELVECARDRANK = 296;

  private static final int LAYOUT_FRAGMENTTWELVECARDREWARD = 297;

  private static final int LAYOUT_FRAGMENTUSERDETAILHONOR = 298;

  private static final int LAYOUT_FRAGMENTUSERDETAILINFO = 299;

  /**
   * Worked check of the numbering rule: this is the entry at position 50, so its value is 250 + 50
   * = 300.
   */
  private static final int LAYOUT_FRAGMENTUSERGROUPCHILD = 300;

  private static final int LAYOUT_FRAGMENTVERIFYSMSCODE = 301;

  private static final int LAYOUT_FRAGMENTVOICEROOMGAME = 302;

  private static final int LAYOUT_FRAGMENTVOICEROOMHALL = 303;

  private static final int LAYOUT_FRAGMENTVOICEROOMHALLTAB = 304;

  private static final int LAYOUT_FRAGMENTVOTERANKING = 305;

  private static final int LAYOUT_FRAGMENTWOWPOOL = 306;

  private static final int LAYOUT_FRAGMENTWOWPROBABILITY = 307;

  private static final int LAYOUT_FRAGMENTWOWRECORD = 308;

  /**
   * Here the fragment entries end. Those in this class run from 250 to 308, which is 59 values.
   * The header and include entries that follow take 309 to 311.
   */
  private static final int LAYOUT_HEADERNODMWAITING = 309;

  private static final int LAYOUT_INCLUDECOMMONLIST = 310;

  private static final int LAYOUT_INCLUDEVOICEROOMBAR = 311;

  /**
   * The item entries start here and run to 468. That is 468 - 312 + 1 = 157 consecutive values,
   * the largest group in the class.
   */
  private static final int LAYOUT_ITEMBACKPACK = 312;

  private static final int LAYOUT_ITEMBINDACCOUNT = 313;

  private static final int LAYOUT_ITEMBIRTHDAYCOLLECTION = 314;

  private static final int LAYOUT_ITEMBIRTHDAYMALL = 315;

  private static final int LAYOUT_ITEMBLACKLIST = 316;

  private static final int LAYOUT_ITEMBLINDBOXGIFT = 317;

  private static final int LAYOUT_ITEMBLINDBOXLIST = 318;

  private static final int LAYOUT_ITEMCHARGEBILL = 319;

  private static final int LAYOUT_ITEMCHARGEPRODUCT = 320;

  private static final int LAYOUT_ITEMCHECKCHOOSE = 321;

  private static final int LAYOUT_ITEMCHOOSECOUPONS = 322;

  private static final int LAYOUT_ITEMCHOOSECREDITSCORE = 323;

  private static final int LAYOUT_ITEMCLUB = 324;

  private static final int LAYOUT_ITEMCLUBAPPLY = 325;

  private static final int LAYOUT_ITEMCLUBDONATE = 326;

  private static final int LAYOUT_ITEMCLUBHOMEBUILDING = 327;

  private static final int LAYOUT_ITEMCLUBHOMEMEMBER = 328;

  private static final int LAYOUT_ITEMCLUBMALL = 329;

  private static final int LAYOUT_ITEMCLUBMEMBER = 330;

  private static final int LAYOUT_ITEMCLUBMOMENT = 331;

  private static final int LAYOUT_ITEMCLUBTASK = 332;

  private static final int LAYOUT_ITEMCOLLECTIONBOTTOMPOP = 333;

  private static final int LAYOUT_ITEMCOLLECTIONGOODS = 334;

  private static final int LAYOUT_ITEMCOLLECTIONSCRIPT = 335;

  private static final int LAYOUT_ITEMCOLLECTIONSCRIPTGROUP = 336;

  private static final int LAYOUT_ITEMCOLLECTIONSUB = 337;

  private static final int LAYOUT_ITEMCOMMENT = 338;

  private static final int LAYOUT_ITEMCOMMENTEDITDM = 339;

  private static final int LAYOUT_ITEMCOMMENTUSER = 340;

  private static final int LAYOUT_ITEMCONFESSIONWALL = 341;

  private static final int LAYOUT_ITEMCOUNTRY = 342;

  private static final int LAYOUT_ITEMCREDITINFO = 343;

  private static final int LAYOUT_ITEMDMCOMMENTINFO = 344;

  private static final int LAYOUT_ITEMDMPLAYED = 345;

  private static final int LAYOUT_ITEMDMRECOMMEND = 346;

  private static final int LAYOUT_ITEMDMROOM = 347;

  /**
   * ITEMEGGAWARD comes before its three longer variants (349 to 351) because a name that is a
   * prefix of another sorts first. Keep that order when adding a similar variant.
   */
  private static final int LAYOUT_ITEMEGGAWARD = 348;

  private static final int LAYOUT_ITEMEGGAWARDBODYHIDDENSTYLE = 349;

  private static final int LAYOUT_ITEMEGGAWARDBODYPLATINUMSTYLE = 350;

  private static final int LAYOUT_ITEMEGGAWARDBODYTITLE = 351;

  private static final int LAYOUT_ITEMEGGMARQUEE = 352;

  private static final int LAYOUT_ITEMEGGSHOP = 353;

  private static final int LAYOUT_ITEMEGGTASK = 354;

  private static final int LAYOUT_ITEMENERGYRANK = 355;

  private static final int LAYOUT_ITEMEVERYDAYSCRIPT = 356;

  private static final int LAYOUT_ITEMFANSGROUP = 357;

  private static final int LAYOUT_ITEMFANSGROUPBILL = 358;

  private static final int LAYOUT_ITEMFANSGROUPCENTER = 359;

  private static final int LAYOUT_ITEMFOLLOWERFAN = 360;

  private static final int LAYOUT_ITEMGAMEENDUSER = 361;

  private static final int LAYOUT_ITEMGAMEGOODS = 362;

  private static final int LAYOUT_ITEMGAMEMESSAGELIST = 363;

  private static final int LAYOUT_ITEMGAMEMESSAGEVIEW = 364;

  private static final int LAYOUT_ITEMGIFTWALL = 365;

  private static final int LAYOUT_ITEMGROUPLIST = 366;

  private static final int LAYOUT_ITEMGROUPUSER = 367;

  private static final int LAYOUT_ITEMGROUPWAITING = 368;

  private static final int LAYOUT_ITEMHALOPRO = 369;

  private static final int LAYOUT_ITEMHOMEBANER = 370;

  private static final int LAYOUT_ITEMHOMEHISCRIPT = 371;

  private static final int LAYOUT_ITEMHOMESCRIPTROOM = 372;

  private static final int LAYOUT_ITEMHOMESCRIPTROOMEND = 373;

  private static final int LAYOUT_ITEMIMAGEUPLOAD = 374;

  private static final int LAYOUT_ITEMLIVEINVITE = 375;

  private static final int LAYOUT_ITEMLIVESONGBOOK = 376;

  private static final int LAYOUT_ITEMLIVESONGLABEL = 377;

  private static final int LAYOUT_ITEMLIVESONGLIST = 378;

  private static final int LAYOUT_ITEMLIVESONGSEAT = 379;

  private static final int LAYOUT_ITEMLIVESONGSHEET = 380;

  private static final int LAYOUT_ITEMLIVESONGWAITING = 381;

  private static final int LAYOUT_ITEMMALL = 382;

  private static final int LAYOUT_ITEMMALLPOPSQUARE = 383;

  private static final int LAYOUT_ITEMMALLTYPE = 384;

  private static final int LAYOUT_ITEMMAYLOVESCRIPT = 385;

  private static final int LAYOUT_ITEMMESSAGE = 386;

  private static final int LAYOUT_ITEMMESSAGEBOARDLIST = 387;

  private static final int LAYOUT_ITEMMOMENTMSGPHOTO = 388;

  private static final int LAYOUT_ITEMMOMENTSCRIPT = 389;

  private static final int LAYOUT_ITEMMOMENTSCRIPTTITLE = 390;

  private static final int LAYOUT_ITEMMOMENTVOICEROOMAVATAR = 391;

  private static final int LAYOUT_ITEMMULTIPAYUSER = 392;

  private static final int LAYOUT_ITEMMYDMAPPOINT = 393;

  private static final int LAYOUT_ITEMNEWSCRIPT = 394;

  /**
   * ITEMOBROOM (395) before ITEMOBSCRIPT (396) follows the same letter-by-letter order. A new
   * entry belongs at the place its name sorts to, not at the end of its group.
   */
  private static final int LAYOUT_ITEMOBROOM = 395;

  private static final int LAYOUT_ITEMOBSCRIPT = 396;

  private static final int LAYOUT_ITEMONEKEYLIST = 397;

  private static final int LAYOUT_ITEMONEKEYPLAYDM = 398;

  private static final int LAYOUT_ITEMPIADETAILWORK = 399;

  private static final int LAYOUT_ITEMPKCREATE = 400;

  private static final int LAYOUT_ITEMPRESERVE = 401;

  private static final int LAYOUT_ITEMPROGOOD = 402;

  private static final int LAYOUT_ITEMPROPSSCRIPTLIST = 403;

  private static final int LAYOUT_ITEMPUBLISHERDETAILINFO = 404;

  private static final int LAYOUT_ITEMQIQIGIFT = 405;

  private static final int LAYOUT_ITEMQIQIREWARD = 406;

  private static final int LAYOUT_ITEMQIQIREWARDGIFT = 407;

  private static final int LAYOUT_ITEMQIQITASK = 408;

  private static final int LAYOUT_ITEMRANKINGNOMORE = 409;

  private static final int LAYOUT_ITEMRANKINGTEAM = 410;

  private static final int LAYOUT_ITEMRECOMMENDROOM = 411;

  private static final int LAYOUT_ITEMRECOMMENDUSER = 412;

  private static final int LAYOUT_ITEMRELATIONSHIP = 413;

  private static final int LAYOUT_ITEMRELATIONSHIPALLLIST = 414;

  private static final int LAYOUT_ITEMRELATIONSHIPAPPLYLIST = 415;

  private static final int LAYOUT_ITEMRELATIONSHIPCREATELIST = 416;

  private static final int LAYOUT_ITEMREPORT = 417;

  private static final int LAYOUT_ITEMROOMSETTING = 418;

  private static final int LAYOUT_ITEMSCRIPTCATEGORY = 419;

  private static final int LAYOUT_ITEMSCRIPTCOMMENT = 420;

  private static final int LAYOUT_ITEMSCRIPTCOMMENTINFO = 421;

  private static final int LAYOUT_ITEMSCRIPTCOMMENTTAG = 422;

  private static final int LAYOUT_ITEMSCRIPTDETAILRANK = 423;

  private static final int LAYOUT_ITEMSCRIPTINFOTAG = 424;

  private static final int LAYOUT_ITEMSCRIPTLIST = 425;

  private static final int LAYOUT_ITEMSCRIPTPLAYED = 426;

  private static final int LAYOUT_ITEMSCRIPTRECOMMEND = 427;

  private static final int LAYOUT_ITEMSCRIPTTAG = 428;

  private static final int LAYOUT_ITEMSEARCHUSER = 429;

  private static final int LAYOUT_ITEMSELECTMOMENTSCRIPT = 430;

  private static final int LAYOUT_ITEMSIGN = 431;

  private static final int LAYOUT_ITEMSIMPLEUSER = 432;

  private static final int LAYOUT_ITEMSOUPHOME = 433;

  private static final int LAYOUT_ITEMSOUPROOM = 434;

  private static final int LAYOUT_ITEMSOUPUSER = 435;

  private static final int LAYOUT_ITEMSPECIALPRICESCRIPT = 436;

  private static final int LAYOUT_ITEMSYSTEMMAILACCOUNT = 437;

  private static final int LAYOUT_ITEMSYSTEMMAILMESSAGE = 438;

  private static final int LAYOUT_ITEMTASK = 439;

  private static final int LAYOUT_ITEMTEAMINFODIVIDER = 440;

  private static final int LAYOUT_ITEMTEAMSWITCHDIVIDER = 441;

  private static final int LAYOUT_ITEMTWELVECARD = 442;

  private static final int LAYOUT_ITEMTWELVECARDINFO = 443;

  private static final int LAYOUT_ITEMTWELVEGALLERY = 444;

  private static final int LAYOUT_ITEMTWELVEGIFT = 445;

  private static final int LAYOUT_ITEMTWELVEOWNERREWARD = 446;

  private static final int LAYOUT_ITEMTWELVEREWARD = 447;

  private static final int LAYOUT_ITEMTWELVESTARREWARD = 448;

  private static final int LAYOUT_ITEMUSER = 449;

  private static final int LAYOUT_ITEMUSERDETAILMENU = 450;

  private static final int LAYOUT_ITEMVOTEGROUP = 451;

  private static final int LAYOUT_ITEMVOTEGROUPEMPTY = 452;

  private static final int LAYOUT_ITEMVOTEGROUPTITLE = 453;

  private static final int LAYOUT_ITEMVOTEHISTORY = 454;

  private static final int LAYOUT_ITEMVOTEHOME = 455;

  private static final int LAYOUT_ITEMVOTERANKINGFIRST = 456;

  private static final int LAYOUT_ITEMVOTERANKINGOTHER = 457;

  private static final int LAYOUT_ITEMVOTERANKINGSECONDTHIRD = 458;

  private static final int LAYOUT_ITEMWAITINGCOMMENT = 459;

  private static final int LAYOUT_ITEMWANTANYSCRIPT = 460;

  private static final int LAYOUT_ITEMWANTSCRIPT = 461;

  private static final int LAYOUT_ITEMWEARNAME = 462;

  private static final int LAYOUT_ITEMWEARTITLE = 463;

  private static final int LAYOUT_ITEMWOWPOOL = 464;

  private static final int LAYOUT_ITEMWOWPOOLGIFTPOP = 465;

  private static final int LAYOUT_ITEMWOWPOOLREWARDPOP = 466;

  private static final int LAYOUT_ITEMWOWPROBABILITY = 467;

  private static final int LAYOUT_ITEMWOWRECORD = 468;

  /**
   * This entry sits between the item and main groups because of where its name sorts, not because
   * of what the layout contains.
   */
  private static final int LAYOUT_LAYOUTCOMMONLIST = 469;

  /**
   * The main entries take 470 to 474, and the mine entries that follow take 475 to 487.
   */
  private static final int LAYOUT_MAINACTIVITYFRAGMENT = 470;

  private static final int LAYOUT_MAINHOMEFRAGMENT = 471;

  private static final int LAYOUT_MAININTERACTFRAGMENT = 472;

  private static final int LAYOUT_MAINMEFRAGMENT = 473;

  private static final int LAYOUT_MAINMESSAGEFRAGMENT = 474;

  private static final int LAYOUT_MINEAPPOINTADAPTER = 475;

  private static final int LAYOUT_MINECUTENAMEFRAGMENT = 476;

  private static final int LAYOUT_MINEGAMELISTADAPTER = 477;

  private static final int LAYOUT_MINEINFORMATIONLIST = 478;

  private static final int LAYOUT_MINEMOREINFORMATION = 479;

  private static final int LAYOUT_MINEPAYAPPOINTADAPTER = 480;

  private static final int LAYOUT_MINEPERSONALSIGN = 481;

  private static final int LAYOUT_MINEPHOTOFRAGMENT = 482;

  private static final int LAYOUT_MINEPICTUREADAPTER = 483;

  private static final int LAYOUT_MINESCHOOL = 484;

  private static final int LAYOUT_MINESOUNDFRAGMENT = 485;

  private static final int LAYOUT_MINETAGSFRAGMENT = 486;

  private static final int LAYOUT_MINEUSERDETAILS = 487;

  private static final int LAYOUT_MYHADPLAYEDADAPTER = 488;

  private static final int LAYOUT_PLAYEDSCRIPTADAPTER = 489;

  /**
   * The pop entries run from 490 to 499, and POPVOTE takes 500.
   */
  private static final int LAYOUT_POPCLUBBUILDING = 490;

  private static final int LAYOUT_POPCLUBMALLITEM = 491;

  private static final int LAYOUT_POPCLUBNOMINATE = 492;

  private static final int LAYOUT_POPCLUBOPERATE = 493;

  private static final int LAYOUT_POPCOLLECTION = 494;

  private static final int LAYOUT_POPEGGAWARD = 495;

  private static final int LAYOUT_POPEGGTASK = 496;

  private static final int LAYOUT_POPFIRSTCHARGEGIFT = 497;

  private static final int LAYOUT_POPGIVING = 498;

  private static final int LAYOUT_POPMALLITEM = 499;

  /**
   * POPVOTE (500) comes before POPUPGIFTCHOOSE (501) even though "POPU" sorts before "POPV" by
   * these constant names alone. So the order is not a plain sort of the names as written here.
   * Re-sorting the list by constant name would move 501 to 503 ahead of 500 and change their
   * values.
   */
  private static final int LAYOUT_POPVOTE = 500;

  /**
   * The popup entries take 501 to 503 and directly follow POPVOTE. With it they make 14 values,
   * from 490 to 503, for the pop and popup layouts together.
   */
  private static final int LAYOUT_POPUPGIFTCHOOSE = 501;

  private static final int LAYOUT_POPUPPIASCRIPTFILTER = 502;

  private static final int LAYOUT_POPUPPLATFORMMESSAGEPUBLISH = 503;

  /**
   * The view entries run from 504 to the last value, 515, which makes 12 values. Across the whole
   * class that gives 515 - 250 + 1 = 266 constants.
   */
  private static final int LAYOUT_VIEWCLOSEFRIEND = 504;

  private static final int LAYOUT_VIEWCLUBSEARCH = 505;

  private static final int LAYOUT_VIEWDMCOMMENTSCORE = 506;

  private static final int LAYOUT_VIEWDMDETAILINFO = 507;

  private static final int LAYOUT_VIEWFILTEROPTION = 508;

  private static final int LAYOUT_VIEWGAMECOMMENTSELECTOR = 509;

  private static final int LAYOUT_VIEWHOMESCRIPTIMG = 510;

  private static final int LAYOUT_VIEWHOMETOPENTRANCE = 511;

  private static final int LAYOUT_VIEWMAINRIGHTMENU = 512;

  private static final int LAYOUT_VIEWMOMENTBTN = 513;

  /**
   * The trailing digits 1 and 2 are part of the names. These two entries sort by that digit and
   * take 514 and 515.
   */
  private static final int LAYOUT_VIEWMOMENTCOMMENT1 = 514;

  /**
   * 515 is the largest value in this class. A layout whose name sorts after this one would take
   * 516, and one that sorts earlier would push this entry up as well.
   */
  private static final int LAYOUT_VIEWMOMENTCOMMENT2 = 515;
}
