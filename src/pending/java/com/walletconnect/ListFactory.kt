/*
 * Builds lists of fixed contents on demand. Each instance keeps an index, and every invoke creates
 * a new ArrayList and passes it to the matching fill function on one of several content holders,
 * each of which serves more than one index. The companion exposes one shared factory per index
 * from 0 to 29, so callers pick a list by field rather than by number.
 */
package com.walletconnect

class ListFactory(val index: Int) : Function0<List<Any>> {

   /**
    * Invoke only delegates, so an instance can be passed wherever a () -> List<Any> is expected.
    */
   override fun invoke(): List<Any> = createList()

   /**
    * The capacity given to each ArrayList is only a starting size, and the list still grows if its
    * fill function adds more. Any index outside 0 to 28, negatives included, takes the else
    * branch, so ListFactory(42) yields the same list as index 29.
    */
   fun createList(): List<Any> = when (index) {
      // Indices 0 and 25 share a holder object but call separate fill functions.
      0 -> ArrayList<Any>(7).also { ListContents0And25.fillList0(it) }
      1 -> ArrayList<Any>(7).also { ListContents1And3.fillList1(it) }
      2 -> ArrayList<Any>(25).also { ListContents2And4And19And27.fillList2(it) }
      3 -> ArrayList<Any>(6).also { ListContents1And3.fillList3(it) }
      4 -> ArrayList<Any>(9).also { ListContents2And4And19And27.fillList4(it) }
      5 -> ArrayList<Any>(47).also { ListContents5And6And18And26.fillList5(it) }
      6 -> ArrayList<Any>(11).also { ListContents5And6And18And26.fillList6(it) }
      7 -> ArrayList<Any>(7).also { ListContents7And12And17And20.fillList7(it) }
      8 -> ArrayList<Any>(13).also { ListContents8And9.fillList8(it) }
      9 -> ArrayList<Any>(9).also { ListContents8And9.fillList9(it) }
      10 -> ArrayList<Any>(23).also { ListContents10And21And22.fillList10(it) }
      11 -> ArrayList<Any>(17).also { ListContents11.fillList11(it) }
      12 -> ArrayList<Any>(26).also { ListContents7And12And17And20.fillList12(it) }
      13 -> ArrayList<Any>(16).also { ListContents13.fillList13(it) }
      14 -> ArrayList<Any>(14).also { ListContents14.fillList14(it) }
      15 -> ArrayList<Any>(9).also { ListContents15And16.fillList15(it) }
      16 -> ArrayList<Any>(28).also { ListContents15And16.fillList16(it) }
      17 -> ArrayList<Any>(10).also { ListContents7And12And17And20.fillList17(it) }
      18 -> ArrayList<Any>(57).also { ListContents5And6And18And26.fillList18(it) }
      19 -> ArrayList<Any>(30).also { ListContents2And4And19And27.fillList19(it) }
      20 -> ArrayList<Any>(7).also { ListContents7And12And17And20.fillList20(it) }
      21 -> ArrayList<Any>(32).also { ListContents10And21And22.fillList21(it) }
      22 -> ArrayList<Any>(37).also { ListContents10And21And22.fillList22(it) }
      23 -> ArrayList<Any>(9).also { ListContents23And24.fillList23(it) }
      24 -> ArrayList<Any>(82).also { ListContents23And24.fillList24(it) }
      25 -> ArrayList<Any>(7).also { ListContents0And25.fillList25(it) }
      26 -> ArrayList<Any>(18).also { ListContents5And6And18And26.fillList26(it) }
      27 -> ArrayList<Any>(6).also { ListContents2And4And19And27.fillList27(it) }
      28 -> ArrayList<Any>(11).also { ListContents28And29.fillList28(it) }
      else -> ArrayList<Any>(5).also { ListContents28And29.fillList29(it) }
   }

   /**
    * These instances are created once with the class and reused; their index never changes, yet
    * each call still returns a new list.
    */
   companion object {
      @JvmField val LIST_0 = ListFactory(0)
      @JvmField val LIST_1 = ListFactory(1)
      @JvmField val LIST_2 = ListFactory(2)
      @JvmField val LIST_3 = ListFactory(3)
      @JvmField val LIST_4 = ListFactory(4)
      @JvmField val LIST_5 = ListFactory(5)
      @JvmField val LIST_6 = ListFactory(6)
      @JvmField val LIST_7 = ListFactory(7)
      @JvmField val LIST_8 = ListFactory(8)
      @JvmField val LIST_9 = ListFactory(9)
      @JvmField val LIST_10 = ListFactory(10)
      @JvmField val LIST_11 = ListFactory(11)
      @JvmField val LIST_12 = ListFactory(12)
      @JvmField val LIST_13 = ListFactory(13)
      @JvmField val LIST_14 = ListFactory(14)
      @JvmField val LIST_15 = ListFactory(15)
      @JvmField val LIST_16 = ListFactory(16)
      @JvmField val LIST_17 = ListFactory(17)
      @JvmField val LIST_18 = ListFactory(18)
      @JvmField val LIST_19 = ListFactory(19)
      @JvmField val LIST_20 = ListFactory(20)
      @JvmField val LIST_21 = ListFactory(21)
      @JvmField val LIST_22 = ListFactory(22)
      @JvmField val LIST_23 = ListFactory(23)
      @JvmField val LIST_24 = ListFactory(24)
      @JvmField val LIST_25 = ListFactory(25)
      @JvmField val LIST_26 = ListFactory(26)
      @JvmField val LIST_27 = ListFactory(27)
      @JvmField val LIST_28 = ListFactory(28)
      /**
       * Index 29 has no case of its own and is served by the else branch.
       */
      @JvmField val LIST_29 = ListFactory(29)
   }
}
