/*
 * Builds a screen with three horizontal rows of info cards and opens a detail page for a tapped
 * card; the same screen also loads one native ad. The three rows are the DrinkWater, WaterFasting
 * and BeautyHeath groups. onCreate fills parallel tables for each group: four cards, four detail
 * images and four lists of detail entries, all read with the same card position. initView gives
 * each row an InfoTopAdapter whose click callback passes the tapped position and a category number
 * from 0 to 2 to addDetailInfoFragment. That method looks up the position in the matching tables
 * and pushes a DetailInfoFragment onto this fragment's child back stack. Each onResume runs
 * initAds, which shows a shimmer placeholder until an ad arrives, the request fails or a fixed
 * timeout ends; the callbacks and the timer share the isLoadAdsDone flag.
 */
package com.dorvetor.health.drinkwater.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.adapter.InfoTopAdapter
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.databinding.FragmentInfoTopBinding
import com.dorvetor.health.drinkwater.model.InfoDetailSpecialTableModel
import com.dorvetor.health.drinkwater.model.InfoDetailStringModel
import com.dorvetor.health.drinkwater.model.InfoTopModel
import com.dorvetor.health.drinkwater.utils.NetworkUtils
import com.dorvetor.health.drinkwater.view.MarginItemDecoration
import com.library.admob.natives.NativeAdsManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the three card rows and, inside its own layout, the container for detail pages. All card
 * data lives in fields filled once per fragment instance in onCreate, while the views and the ad
 * are rebuilt with each view lifecycle.
 */
class InfoTopFragment : BaseFragment<FragmentInfoTopBinding>() {

    /**
     * Card models for the first row, in display order. A card's position is the index used to read
     * listImgDetailDrinkWater and listInfoStringDrinkWater, so these three DrinkWater lists must
     * keep the same length and order.
     */
    private lateinit var listDrinkWater: List<InfoTopModel>
    /**
     * Card models for the second row, index-aligned with listImgDetailWaterFasting and
     * listInfoStringWaterFasting. Adding, removing or moving a card here means doing the same in
     * both of those lists.
     */
    private lateinit var listWaterFasting: List<InfoTopModel>
    /**
     * Card models for the third row, index-aligned with listImgDetailBeautyHeath and
     * listInfoStringBeautyHeath in the same way as the other two rows.
     */
    private lateinit var listBeautyHeath: List<InfoTopModel>

    /**
     * Drawable ids for the header image of each first-row detail page, one per card.
     * addDetailInfoFragment reads this list with the tapped card's index, so it needs at least as
     * many entries as listDrinkWater or a tap on a trailing card fails the lookup.
     */
    private lateinit var listImgDetailDrinkWater: List<Int>
    /**
     * Header images for the second row's detail pages, read by the same index as listWaterFasting.
     */
    private lateinit var listImgDetailWaterFasting: List<Int>
    /**
     * Header images for the third row's detail pages, read by the same index as listBeautyHeath.
     */
    private lateinit var listImgDetailBeautyHeath: List<Int>

    /**
     * One list of detail entries per first-row card. The whole inner ArrayList at the tapped index
     * becomes the itemsList argument of that card's detail page.
     */
    private lateinit var listInfoStringDrinkWater: List<ArrayList<InfoDetailStringModel>>
    /**
     * Detail entry lists for the second-row cards, one ArrayList per card.
     */
    private lateinit var listInfoStringWaterFasting: List<ArrayList<InfoDetailStringModel>>
    /**
     * Detail entry lists for the third-row cards, one ArrayList per card.
     */
    private lateinit var listInfoStringBeautyHeath: List<ArrayList<InfoDetailStringModel>>

    /**
     * Adapter for the first row, created in initView; its click callback reports category 0.
     */
    private lateinit var drinkingWaterAdapter: InfoTopAdapter
    /**
     * Adapter for the second row; its click callback reports category 1.
     */
    private lateinit var waterFastingAdapter: InfoTopAdapter
    /**
     * Adapter for the third row; its click callback reports category 2.
     */
    private lateinit var beautyHealthAdapter: InfoTopAdapter
    /**
     * Becomes true once an ad request has finished, with an ad or a failure, while the fragment
     * was added and visible. Nothing in this class sets it back to false, so it only moves from
     * false to true during the fragment instance's life, including across view rebuilds. initAds
     * uses it to show the shimmer only before the first finished request, and each timeout
     * coroutine uses it to decide whether to hide the placeholder.
     */
    private var isLoadAdsDone = false

    companion object {
        /**
         * Takes no arguments and stores nothing in the fragment's arguments Bundle, because every
         * list the screen needs is rebuilt from resources in onCreate.
         */
        fun newInstance(): InfoTopFragment {
            return InfoTopFragment()
        }
    }

    /**
     * Supplies the layout binding to BaseFragment. attachToParent is false, so the inflated root
     * comes back unattached and whoever receives it handles the attachment.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentInfoTopBinding {
        return FragmentInfoTopBinding.inflate(inflater, container, false)
    }


    /**
     * Builds all card, image and detail tables before any view exists, so initView and
     * addDetailInfoFragment can index them. requireContext is valid here because a fragment is
     * attached to its host before onCreate runs. Card titles are resolved to strings now, in the
     * locale active when the fragment is created. Detail entries keep string and colour resource
     * ids rather than text. On recreation after a configuration change, this runs again and
     * rebuilds every table.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate comes first so the base class and the fragment's own state are restored
        // before the tables are built.
        super.onCreate(savedInstanceState)
        // Four cards for the first row. Each card pairs a card image with a title string, and that
        // title string is also the heading passed to the detail page for that card.
        listDrinkWater = listOf(
            InfoTopModel(
                R.drawable.img_info_drink_water_1, requireContext().getString(
                    R.string.tv_benefit_of_drinking_water
                )
            ),
            InfoTopModel(
                R.drawable.img_info_drink_water_2, requireContext().getString(
                    R.string.tv_tips_to_drink_more_water_every_day
                )
            ),
            InfoTopModel(
                R.drawable.img_info_drink_water_3,
                requireContext().getString(R.string.tv_drinking_water_at_the_right_time)
            ),
            InfoTopModel(
                R.drawable.img_info_drink_water_4,
                requireContext().getString(R.string.tv_mistakes_to_avoid_while_drinking_water)
            )
        )

        // Four cards for the second row. The detail images and detail lists below must follow the
        // same order.
        listWaterFasting = listOf(
            InfoTopModel(
                R.drawable.img_info_water_fasting_1, requireContext().getString(
                    R.string.tv_getting_ready_to_lose_weight
                )
            ),
            InfoTopModel(
                R.drawable.img_info_water_fasting_2,
                requireContext().getString(R.string.tv_losing_weight)
            ),
            InfoTopModel(
                R.drawable.img_info_water_fasting_3,
                requireContext().getString(R.string.tv_how_to_eat_healthy_without_dieting)
            ),
            InfoTopModel(
                R.drawable.img_info_water_fasting_4,
                requireContext().getString(R.string.tv_practicing_good_habits_throughout_the_day)
            )
        )

        // Four cards for the third row, in the order listImgDetailBeautyHeath and
        // listInfoStringBeautyHeath follow.
        listBeautyHeath = listOf(
            InfoTopModel(
                R.drawable.img_info_beauty_1, requireContext().getString(
                    R.string.tv_benefits_of_drinking_water_for_skin_and_hair
                )
            ),
            InfoTopModel(
                R.drawable.img_info_beauty_2, requireContext().getString(
                    R.string.tv_best_way_to_add_water_to_the_skin
                )
            ),
            InfoTopModel(
                R.drawable.img_info_beauty_3,
                requireContext().getString(R.string.tv_science_based_health_benefits_of_drinking_enough_water)
            ),
            InfoTopModel(
                R.drawable.img_info_beauty_4,
                requireContext().getString(R.string.tv_why_is_drinking_warm_water_good_for_your_health)
            )
        )

        // Detail header images for the first row. Entry n belongs to card n of listDrinkWater, so
        // tapping card 0 opens img_detail_info_drink_water_1.
        listImgDetailDrinkWater = listOf(
            R.drawable.img_detail_info_drink_water_1,
            R.drawable.img_detail_info_drink_water_2,
            R.drawable.img_detail_info_drink_water_3,
            R.drawable.img_detail_info_drink_water_4
        )

        // Detail header images for the second row, one per card of listWaterFasting in the same
        // order.
        listImgDetailWaterFasting = listOf(
            R.drawable.img_detail_info_water_fasting_1,
            R.drawable.img_detail_info_water_fasting_2,
            R.drawable.img_detail_info_water_fasting_3,
            R.drawable.img_detail_info_water_fasting_4
        )

        // Detail header images for the third row, one per card of listBeautyHeath in the same
        // order.
        listImgDetailBeautyHeath = listOf(
            R.drawable.img_detail_info_beauty_1,
            R.drawable.img_detail_info_beauty_2,
            R.drawable.img_detail_info_beauty_3,
            R.drawable.img_detail_info_beauty_4,
        )


        // Detail entries for the four drinking-water cards, with six, seven, five and eight
        // entries at indexes 0 to 3. Each entry carries a colour, a running number, a title id and
        // a content id. Only the first entry at index 0 is flagged isFirstHeader, and its content
        // points at tv_empty. Only the fifth entry at index 2 sets isTable, with eight left/right
        // rows built from the 3_6 to 3_13 string pairs. Every other entry passes listTable as
        // null.
        listInfoStringDrinkWater = listOf(
            //info 1
            arrayListOf(
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_1,
                    numberPosition = 1,
                    titleResId = R.string.tv_drinking_water_special_1_1_content,
                    contentResId = R.string.tv_empty,
                    isTable = false,
                    listTable = null,
                    isFirstHeader = true
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_1,
                    numberPosition = 2,
                    titleResId = R.string.tv_drinking_water_special_1_2,
                    contentResId = R.string.tv_drinking_water_special_1_2_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_1,
                    numberPosition = 3,
                    titleResId = R.string.tv_drinking_water_special_1_3,
                    contentResId = R.string.tv_drinking_water_special_1_3_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_1,
                    numberPosition = 4,
                    titleResId = R.string.tv_drinking_water_special_1_4,
                    contentResId = R.string.tv_drinking_water_special_1_4_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_1,
                    numberPosition = 5,
                    titleResId = R.string.tv_drinking_water_special_1_5,
                    contentResId = R.string.tv_drinking_water_special_1_5_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_1,
                    numberPosition = 6,
                    titleResId = R.string.tv_drinking_water_special_1_6,
                    contentResId = R.string.tv_drinking_water_special_1_6_content,
                    isTable = false,
                    listTable = null
                ),

                ),
            //info 2

            arrayListOf(
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_2,
                    numberPosition = 1,
                    titleResId = R.string.tv_drinking_water_special_2_1,
                    contentResId = R.string.tv_drinking_water_special_2_1_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_2,
                    numberPosition = 2,
                    titleResId = R.string.tv_drinking_water_special_2_2,
                    contentResId = R.string.tv_drinking_water_special_2_2_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_2,
                    numberPosition = 3,
                    titleResId = R.string.tv_drinking_water_special_2_3,
                    contentResId = R.string.tv_drinking_water_special_2_3_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_2,
                    numberPosition = 4,
                    titleResId = R.string.tv_drinking_water_special_2_4,
                    contentResId = R.string.tv_drinking_water_special_2_4_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_2,
                    numberPosition = 5,
                    titleResId = R.string.tv_drinking_water_special_2_5,
                    contentResId = R.string.tv_drinking_water_special_2_5_content,
                    isTable = false,
                    listTable = null
                ),

                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_2,
                    numberPosition = 6,
                    titleResId = R.string.tv_drinking_water_special_2_6,
                    contentResId = R.string.tv_drinking_water_special_2_6_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_2,
                    numberPosition = 7,
                    titleResId = R.string.tv_drinking_water_special_2_7,
                    contentResId = R.string.tv_drinking_water_special_2_7_content,
                    isTable = false,
                    listTable = null
                ),
            ),
            //info 3
            arrayListOf(
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_3,
                    numberPosition = 1,
                    titleResId = R.string.tv_drinking_water_special_3_1,
                    contentResId = R.string.tv_drinking_water_special_3_1_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_3,
                    numberPosition = 2,
                    titleResId = R.string.tv_drinking_water_special_3_2,
                    contentResId = R.string.tv_drinking_water_special_3_2_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_3,
                    numberPosition = 3,
                    titleResId = R.string.tv_drinking_water_special_3_3,
                    contentResId = R.string.tv_drinking_water_special_3_3_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_3,
                    numberPosition = 4,
                    titleResId = R.string.tv_drinking_water_special_3_4,
                    contentResId = R.string.tv_drinking_water_special_3_4_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_3,
                    numberPosition = 5,
                    titleResId = R.string.tv_drinking_water_special_3_5,
                    contentResId = R.string.tv_drinking_water_special_3_5_content,
                    isTable = true,
                    listTable = arrayListOf(
                        InfoDetailSpecialTableModel(
                            contentLeft = R.string.tv_drinking_water_special_3_6,
                            contentRight = R.string.tv_drinking_water_special_3_6_content
                        ),
                        InfoDetailSpecialTableModel(
                            contentLeft = R.string.tv_drinking_water_special_3_7,
                            contentRight = R.string.tv_drinking_water_special_3_7_content
                        ),
                        InfoDetailSpecialTableModel(
                            contentLeft = R.string.tv_drinking_water_special_3_8,
                            contentRight = R.string.tv_drinking_water_special_3_8_content
                        ),
                        InfoDetailSpecialTableModel(
                            contentLeft = R.string.tv_drinking_water_special_3_9,
                            contentRight = R.string.tv_drinking_water_special_3_9_content
                        ),
                        InfoDetailSpecialTableModel(
                            contentLeft = R.string.tv_drinking_water_special_3_10,
                            contentRight = R.string.tv_drinking_water_special_3_10_content
                        ),

                        InfoDetailSpecialTableModel(
                            contentLeft = R.string.tv_drinking_water_special_3_11,
                            contentRight = R.string.tv_drinking_water_special_3_11_content
                        ),

                        InfoDetailSpecialTableModel(
                            contentLeft = R.string.tv_drinking_water_special_3_12,
                            contentRight = R.string.tv_drinking_water_special_3_12_content
                        ),
                        InfoDetailSpecialTableModel(
                            contentLeft = R.string.tv_drinking_water_special_3_13,
                            contentRight = R.string.tv_drinking_water_special_3_13_content
                        ),

                        )
                ),
            ),

            //info 4
            arrayListOf(
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_4,
                    numberPosition = 1,
                    titleResId = R.string.tv_drinking_water_special_4_1,
                    contentResId = R.string.tv_drinking_water_special_4_1_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_4,
                    numberPosition = 2,
                    titleResId = R.string.tv_drinking_water_special_4_2,
                    contentResId = R.string.tv_drinking_water_special_4_2_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_4,
                    numberPosition = 3,
                    titleResId = R.string.tv_drinking_water_special_4_3,
                    contentResId = R.string.tv_drinking_water_special_4_3_content,
                    isTable = false,
                    listTable = null
                ),



                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_4,
                    numberPosition = 4,
                    titleResId = R.string.tv_drinking_water_special_4_4,
                    contentResId = R.string.tv_drinking_water_special_4_4_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_4,
                    numberPosition = 5,
                    titleResId = R.string.tv_drinking_water_special_4_5,
                    contentResId = R.string.tv_drinking_water_special_4_5_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_4,
                    numberPosition = 6,
                    titleResId = R.string.tv_drinking_water_special_4_6,
                    contentResId = R.string.tv_drinking_water_special_4_6_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_4,
                    numberPosition = 7, titleResId = R.string.tv_drinking_water_special_4_7,
                    contentResId = R.string.tv_drinking_water_special_4_7_content,
                    isTable = false,
                    listTable = null
                ),

                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_drink_water_info_4,
                    numberPosition = 8,
                    titleResId = R.string.tv_drinking_water_special_4_8,
                    contentResId = R.string.tv_drinking_water_special_4_8_content,
                    isTable = false,
                    listTable = null
                ),
            ),
        )

        // Detail entries for the four water-fasting cards, with three, five, eight and six entries
        // in that order. None is a table or a header, each entry is numbered from 1 within its
        // group, and every entry in a group uses that group's colour resource.
        listInfoStringWaterFasting = listOf(
            //info 1
            arrayListOf(
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_1,
                    numberPosition = 1,
                    titleResId = R.string.tv_water_fasting_special_1_1,
                    contentResId = R.string.tv_water_fasting_special_1_1_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_1,
                    numberPosition = 2,
                    titleResId = R.string.tv_water_fasting_special_1_2,
                    contentResId = R.string.tv_water_fasting_special_1_2_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_1,
                    numberPosition = 3,
                    titleResId = R.string.tv_water_fasting_special_1_3,
                    contentResId = R.string.tv_water_fasting_special_1_3_content,
                    isTable = false,
                    listTable = null
                ),

                ),
            //info 2
            arrayListOf(
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_2,
                    numberPosition = 1,
                    titleResId = R.string.tv_water_fasting_special_2_1,
                    contentResId = R.string.tv_water_fasting_special_2_1_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_2,
                    numberPosition = 2,
                    titleResId = R.string.tv_water_fasting_special_2_2,
                    contentResId = R.string.tv_water_fasting_special_2_2_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_2,
                    numberPosition = 3,
                    titleResId = R.string.tv_water_fasting_special_2_3,
                    contentResId = R.string.tv_water_fasting_special_2_3_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_2,
                    numberPosition = 4,
                    titleResId = R.string.tv_water_fasting_special_2_4,
                    contentResId = R.string.tv_water_fasting_special_2_4_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_2,
                    numberPosition = 5,
                    titleResId = R.string.tv_water_fasting_special_2_5,
                    contentResId = R.string.tv_water_fasting_special_2_5_content,
                    isTable = false,
                    listTable = null
                ),
            ),
            //info 3
            arrayListOf(
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_3,
                    numberPosition = 1,
                    titleResId = R.string.tv_water_fasting_special_3_1,
                    contentResId = R.string.tv_water_fasting_special_3_1_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_3,
                    numberPosition = 2,
                    titleResId = R.string.tv_water_fasting_special_3_2,
                    contentResId = R.string.tv_water_fasting_special_3_2_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_3,
                    numberPosition = 3,
                    titleResId = R.string.tv_water_fasting_special_3_3,
                    contentResId = R.string.tv_water_fasting_special_3_3_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_3,
                    numberPosition = 4,
                    titleResId = R.string.tv_water_fasting_special_3_4,
                    contentResId = R.string.tv_water_fasting_special_3_4_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_3,
                    numberPosition = 5,
                    titleResId = R.string.tv_water_fasting_special_3_5,
                    contentResId = R.string.tv_water_fasting_special_3_5_content,
                    isTable = false,
                    listTable = null
                ),

                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_3,
                    numberPosition = 6,
                    titleResId = R.string.tv_water_fasting_special_3_6,
                    contentResId = R.string.tv_water_fasting_special_3_6_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_3,
                    numberPosition = 7,
                    titleResId = R.string.tv_water_fasting_special_3_7,
                    contentResId = R.string.tv_water_fasting_special_3_7_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_3,
                    numberPosition = 8,
                    titleResId = R.string.tv_water_fasting_special_3_8,
                    contentResId = R.string.tv_water_fasting_special_3_8_content,
                    isTable = false,
                    listTable = null
                ),
            ),

            //info 4
            arrayListOf(
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_4,
                    numberPosition = 1,
                    titleResId = R.string.tv_water_fasting_special_4_1,
                    contentResId = R.string.tv_water_fasting_special_4_1_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_4,
                    numberPosition = 2,
                    titleResId = R.string.tv_water_fasting_special_4_2,
                    contentResId = R.string.tv_water_fasting_special_4_2_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_4,
                    numberPosition = 3,
                    titleResId = R.string.tv_water_fasting_special_4_3,
                    contentResId = R.string.tv_water_fasting_special_4_3_content,
                    isTable = false,
                    listTable = null
                ),



                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_4,
                    numberPosition = 4,
                    titleResId = R.string.tv_water_fasting_special_4_4,
                    contentResId = R.string.tv_water_fasting_special_4_4_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_4,
                    numberPosition = 5,
                    titleResId = R.string.tv_water_fasting_special_4_5,
                    contentResId = R.string.tv_water_fasting_special_4_5_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_water_fasting_info_4,
                    numberPosition = 6,
                    titleResId = R.string.tv_water_fasting_special_4_6,
                    contentResId = R.string.tv_water_fasting_special_4_6_content,
                    isTable = false,
                    listTable = null
                ),
                ),
        )

        // Detail entries for the four BeautyHeath cards, with five, eight, six and eight entries.
        // The second group opens with a header entry numbered 0, whose content is tv_empty and
        // whose isFirstHeader is true, so the group's real entries still run from 1 to 7 after it.
        // No entry in these groups uses a table.
        listInfoStringBeautyHeath = listOf(
            //info 1
            arrayListOf(
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_1,
                    numberPosition = 1,
                    titleResId = R.string.tv_beauty_health_special_1_1,
                    contentResId = R.string.tv_beauty_health_special_1_1_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_1,
                    numberPosition = 2,
                    titleResId = R.string.tv_beauty_health_special_1_2,
                    contentResId = R.string.tv_beauty_health_special_1_2_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_1,
                    numberPosition = 3,
                    titleResId = R.string.tv_beauty_health_special_1_3,
                    contentResId = R.string.tv_beauty_health_special_1_3_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_1,
                    numberPosition = 4,
                    titleResId = R.string.tv_beauty_health_special_1_4,
                    contentResId = R.string.tv_beauty_health_special_1_4_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_1,
                    numberPosition = 5,
                    titleResId = R.string.tv_beauty_health_special_1_5,
                    contentResId = R.string.tv_beauty_health_special_1_5_content,
                    isTable = false,
                    listTable = null
                ),

                ),
            //info 2

            arrayListOf(

                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_2,
                    numberPosition = 0,
                    titleResId = R.string.tv_beauty_health_special_2_0,
                    contentResId = R.string.tv_empty,
                    isTable = false,
                    listTable = null,
                    isFirstHeader = true
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_2,
                    numberPosition = 1,
                    titleResId = R.string.tv_beauty_health_special_2_1,
                    contentResId = R.string.tv_beauty_health_special_2_1_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_2,
                    numberPosition = 2,
                    titleResId = R.string.tv_beauty_health_special_2_2,
                    contentResId = R.string.tv_beauty_health_special_2_2_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_2,
                    numberPosition = 3,
                    titleResId = R.string.tv_beauty_health_special_2_3,
                    contentResId = R.string.tv_beauty_health_special_2_3_content,
                    isTable = false,
                    listTable = null
                ),

                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_2,
                    numberPosition = 4,
                    titleResId = R.string.tv_beauty_health_special_2_4,
                    contentResId = R.string.tv_beauty_health_special_2_4_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_2,
                    numberPosition = 5,
                    titleResId = R.string.tv_beauty_health_special_2_5,
                    contentResId = R.string.tv_beauty_health_special_2_5_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_2,
                    numberPosition = 6,
                    titleResId = R.string.tv_beauty_health_special_2_6,
                    contentResId = R.string.tv_beauty_health_special_2_6_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_2,
                    numberPosition = 7,
                    titleResId = R.string.tv_beauty_health_special_2_7,
                    contentResId = R.string.tv_beauty_health_special_2_7_content,
                    isTable = false,
                    listTable = null
                )
            ),
            //info 3

            arrayListOf(
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_3,
                    numberPosition = 1,
                    titleResId = R.string.tv_beauty_health_special_3_1,
                    contentResId = R.string.tv_beauty_health_special_3_1_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_3,
                    numberPosition = 2,
                    titleResId = R.string.tv_beauty_health_special_3_2,
                    contentResId = R.string.tv_beauty_health_special_3_2_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_3,
                    numberPosition = 3,
                    titleResId = R.string.tv_beauty_health_special_3_3,
                    contentResId = R.string.tv_beauty_health_special_3_3_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_3,
                    numberPosition = 4,
                    titleResId = R.string.tv_beauty_health_special_3_4,
                    contentResId = R.string.tv_beauty_health_special_3_4_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_3,
                    numberPosition = 5,
                    titleResId = R.string.tv_beauty_health_special_3_5,
                    contentResId = R.string.tv_beauty_health_special_3_5_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_3,
                    numberPosition = 6,
                    titleResId = R.string.tv_beauty_health_special_3_6,
                    contentResId = R.string.tv_beauty_health_special_3_6_content,
                    isTable = false,
                    listTable = null
                ),
            ),
            //info 4

            arrayListOf(
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_4,
                    numberPosition = 1,
                    titleResId = R.string.tv_beauty_health_special_4_1,
                    contentResId = R.string.tv_beauty_health_special_4_1_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_4,
                    numberPosition = 2,
                    titleResId = R.string.tv_beauty_health_special_4_2,
                    contentResId = R.string.tv_beauty_health_special_4_2_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_4,
                    numberPosition = 3,
                    titleResId = R.string.tv_beauty_health_special_4_3,
                    contentResId = R.string.tv_beauty_health_special_4_3_content,
                    isTable = false,
                    listTable = null
                ),

                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_4,
                    numberPosition = 4,
                    titleResId = R.string.tv_beauty_health_special_4_4,
                    contentResId = R.string.tv_beauty_health_special_4_4_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_4,
                    numberPosition = 5,
                    titleResId = R.string.tv_beauty_health_special_4_5,
                    contentResId = R.string.tv_beauty_health_special_4_5_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_4,
                    numberPosition = 6,
                    titleResId = R.string.tv_beauty_health_special_4_6,
                    contentResId = R.string.tv_beauty_health_special_4_6_content,
                    isTable = false,
                    listTable = null
                ),

                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_4,
                    numberPosition = 7,
                    titleResId = R.string.tv_beauty_health_special_4_7,
                    contentResId = R.string.tv_beauty_health_special_4_7_content,
                    isTable = false,
                    listTable = null
                ),
                InfoDetailStringModel(
                    colorResId = R.color.color_special_text_beauty_health_info_4,
                    numberPosition = 8,
                    titleResId = R.string.tv_beauty_health_special_4_8,
                    contentResId = R.string.tv_beauty_health_special_4_8_content,
                    isTable = false,
                    listTable = null
                ),
            ),
        )
    }

    /**
     * Wires each row to its own adapter and layout, then fills the rows. The binding block reads
     * the three adapter fields right after the activity block assigns them, so those assignments
     * must come first. submitData reads the lists built in onCreate, so this must run after
     * onCreate.
     */
    override fun initView() {
        // Each adapter receives the host activity and a callback that takes the position of the
        // tapped card.
        activity?.let {
            // Category 0: a tap on card n opens the detail page built from index n of the
            // DrinkWater tables.
            drinkingWaterAdapter = InfoTopAdapter(it) { item ->
                addDetailInfoFragment(item, 0)
            }

            // Category 1: a tap on card n opens the detail page built from index n of the
            // WaterFasting tables.
            waterFastingAdapter = InfoTopAdapter(it) { item ->
                addDetailInfoFragment(item, 1)
            }

            // Category 2: a tap on card n opens the detail page built from index n of the
            // BeautyHeath tables.
            beautyHealthAdapter = InfoTopAdapter(it) { item ->
                addDetailInfoFragment(item, 2)
            }
        }

        // Each row becomes a horizontal list with its own adapter and an end margin after each
        // card; the rows differ only in adapter and margin size.
        binding.apply {
            // First row, backed by drinkingWaterAdapter.
            rcvDrinkingWater.apply {
                adapter = drinkingWaterAdapter
                // HORIZONTAL with reverseLayout false lays the cards out from the start edge, so
                // card 0 comes first and the row scrolls sideways instead of growing the page.
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // End spacing comes from R.dimen._10dp, converted to a whole pixel count for the
                // screen density. Only the first row uses this dimension; the other two use _7dp.
                addItemDecoration(
                    MarginItemDecoration(
                        end = this@InfoTopFragment.resources.getDimensionPixelSize(R.dimen._10dp)
                    )
                )
            }

            // Second row, backed by waterFastingAdapter and laid out the same way as the first.
            rcvWaterFasting.apply {
                adapter = waterFastingAdapter
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // Uses R.dimen._7dp for the end margin, unlike the first row's _10dp; the third
                // row matches this one.
                addItemDecoration(
                    MarginItemDecoration(
                        end = this@InfoTopFragment.resources.getDimensionPixelSize(R.dimen._7dp)
                    )
                )
            }

            // Third row, backed by beautyHealthAdapter.
            rcvBeautyHealth.apply {
                adapter = beautyHealthAdapter
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // Same _7dp end margin as the second row.
                addItemDecoration(
                    MarginItemDecoration(
                        end = this@InfoTopFragment.resources.getDimensionPixelSize(R.dimen._7dp)
                    )
                )
            }
        }

        // Called last, so every RecyclerView already has its adapter and layout manager when the
        // card lists arrive.
        submitData()
    }

    /**
     * Left empty because card taps already reach addDetailInfoFragment through the adapter
     * callbacks set in initView.
     */
    override fun initViewListener() {
    }

    /**
     * This runs on every onResume, so each resume requests a fresh native ad. No request is made
     * when there is no network or when MyApplication.Native_Ads_Info is false. In both of those
     * cases, the shimmer and the ad view are hidden.
     */
    private fun initAds() {
        // With no host activity nothing runs, and the placeholder and ad view keep whatever
        // visibility they already had.
        activity?.let { activity ->
            val isInterAvailable = NetworkUtils.isInternetAvailable(activity)
            // The network is checked before the ad flag. When either check fails, no request is
            // sent and isLoadAdsDone is left as it was.
            if (isInterAvailable) {
                // MyApplication.Native_Ads_Info is read again on each resume, so a change to it
                // takes effect the next time this fragment resumes.
                if (MyApplication.Native_Ads_Info) {

                    // The shimmer appears only before the first finished request. On later resumes
                    // the screen keeps the previous ad, or its hidden state, until the new request
                    // reports back.
                    if (!isLoadAdsDone) {
                        // The placeholder is made visible before the shimmer starts, so the
                        // animation runs on a shown view.
                        binding.adNativeInfoShimmer.adView.isVisible = true
                        binding.adNativeInfoShimmer.adView.startShimmer()
                    }


                    // Sends a new request on every call through NativeAdsManager.instance, passing
                    // the host activity. The result comes back through the callback object rather
                    // than a return value, so the views only change inside onLoadAd,
                    // onNativeLoadFailed or the timeout coroutine below.
                    NativeAdsManager.instance.loadAds(
                        activity,
                        onLoadSuccess = object : NativeAdsManager.OnAdNativeEvent {
                            // Example: the ad arrives while the screen is shown, so the flag is
                            // set, the shimmer stops and hides, and the ad view becomes visible
                            // with the new ad. If the user has already left, the ad is destroyed
                            // instead and the flag stays false.
                            override fun onLoadAd(nativeAd: NativeAd) {
                                // isAdded and isVisible together require the fragment to still be
                                // attached, not hidden, and with its view shown, so a late
                                // callback does not touch the views of a screen the user has left.
                                if (isAdded && isVisible) {
                                    // Set here so that any pending timeout coroutine finds the
                                    // load finished and leaves the views alone.
                                    isLoadAdsDone = true
                                    // The shimmer animation stops before its view is hidden.
                                    binding?.adNativeInfoShimmer?.adView?.stopShimmer()
                                    binding?.adNativeInfoShimmer?.adView?.isVisible = false
                                    // The ad view is made visible first and then given the ad.
                                    // onDestroyView later calls destroy on this view.
                                    binding?.nativeAdMediumViewInfo?.isVisible = true
                                    binding?.nativeAdMediumViewInfo?.setNativeAd(nativeAd)
                                } else {
                                    // Destroys an ad that no visible screen will show. The flag is
                                    // not set, so if no other event arrives the timeout still
                                    // hides the placeholder.
                                    nativeAd.destroy()
                                }
                            }

                            // A failure while the screen is visible also counts as finished: the
                            // flag is set, the shimmer stops, and both the placeholder and the ad
                            // view are hidden. A failure that arrives after the user left is
                            // ignored.
                            override fun onNativeLoadFailed() {
                                if (isAdded && isVisible) {
                                    isLoadAdsDone = true
                                    binding?.adNativeInfoShimmer?.adView?.stopShimmer()
                                    binding?.adNativeInfoShimmer?.adView?.isVisible = false
                                    // The ad view is hidden as well, so an ad left over from an
                                    // earlier resume disappears when the new request fails.
                                    binding?.nativeAdMediumViewInfo?.isVisible = false
                                }
                            }
                        })

                    // Hide the placeholder if no ad event arrived within 10 seconds
                    lifecycleScope.launch {
                        // delay suspends without blocking the main thread. lifecycleScope belongs
                        // to the fragment rather than its view, so the timer is cancelled only
                        // when the fragment itself is destroyed. Each resume starts one more timer
                        // alongside any still pending.
                        delay(10000)
                        // If a success or a visible failure came first, the flag is true and
                        // nothing changes. Example: the request is still pending after the wait,
                        // so the shimmer stops and both views are hidden. The flag stays false, so
                        // an ad that arrives later can still show itself through onLoadAd.
                        if (!isLoadAdsDone) {
                            binding?.adNativeInfoShimmer?.adView?.stopShimmer()
                            binding?.adNativeInfoShimmer?.adView?.isVisible = false
                            // The ad view is hidden too, so the screen shows neither placeholder
                            // nor ad after a timeout.
                            binding?.nativeAdMediumViewInfo?.isVisible = false
                        }
                    }

                } else
                {
                    // Ads are switched off, so both the placeholder and the ad view are hidden
                    // without sending a request.
                    binding?.adNativeInfoShimmer?.adView?.isVisible = false
                    // This also hides an ad shown on an earlier resume, before the flag was turned
                    // off.
                    binding.nativeAdMediumViewInfo.isVisible = false
                }
            }

            else
            {
                // No connection: the same hiding as when ads are off. The next onResume checks the
                // network again.
                binding?.adNativeInfoShimmer?.adView?.isVisible = false
                // An ad shown earlier is hidden rather than left on screen while offline.
                binding.nativeAdMediumViewInfo.isVisible = false
            }

        }
    }

    /**
     * Every return to the foreground, including coming back from another screen, calls initAds
     * again. It does so after super.onResume, once the view from onCreateView exists.
     */
    override fun onResume() {
        super.onResume()
        initAds()
    }

    /**
     * Turns a tap into a detail page. typeInfo selects the category's three tables and item
     * indexes all three, so item must be within 0..3 for the tables defined in onCreate or the
     * list lookup fails. Example: the second card of the water-fasting row gives typeInfo 1 and
     * item 1. That picks img_detail_info_water_fasting_2, the title string of listWaterFasting[1]
     * and the five-entry list at listInfoStringWaterFasting[1].
     */
    private fun addDetailInfoFragment(item: Int, typeInfo: Int) {

        // The else branch handles any typeInfo other than 0, 1 or 2 by opening the drinking-water
        // page for the same index. The three adapters in initView only pass 0, 1 and 2.
        var detailInfoFragment = when (typeInfo) {
            0 -> {
                // orEmpty replaces a null titleImg with an empty string, so newInstance always
                // gets a non-null title.
                DetailInfoFragment.newInstance(
                    imageResource = listImgDetailDrinkWater[item],
                    title = listDrinkWater[item].titleImg.orEmpty(),
                    itemsList = listInfoStringDrinkWater[item]
                )
            }

            // Second-row branch: image, title and entries all come from the WaterFasting tables at
            // the same index.
            1 -> {
                DetailInfoFragment.newInstance(
                    imageResource = listImgDetailWaterFasting[item],
                    title = listWaterFasting[item].titleImg.orEmpty(),
                    itemsList = listInfoStringWaterFasting[item]
                )
            }

            // Third-row branch: image, title and entries all come from the BeautyHeath tables at
            // the same index.
            2 -> {
                DetailInfoFragment.newInstance(
                    imageResource = listImgDetailBeautyHeath[item],
                    title = listBeautyHeath[item].titleImg.orEmpty(),
                    itemsList = listInfoStringBeautyHeath[item]
                )
            }

            else -> {
                // Same arguments as branch 0.
                DetailInfoFragment.newInstance(
                    imageResource = listImgDetailDrinkWater[item],
                    title = listDrinkWater[item].titleImg.orEmpty(),
                    itemsList = listInfoStringDrinkWater[item]
                )
            }
        }


        // Every tap ends here, whichever branch built the page.
        goDetailInfo(detailInfoFragment)
    }

    /**
     * Shows the detail page inside this fragment's own fragmentContainer through
     * childFragmentManager, so the page is added and popped within this screen rather than on the
     * activity's fragment stack.
     */
    private fun goDetailInfo(detailInfoFragment: DetailInfoFragment) {
        // Each call starts a separate transaction, so one tap maps to one back-stack entry.
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // replace removes whatever fragment occupies the container and adds the new page there.
        // The card rows outside the container are untouched.
        fragmentTransaction.replace(binding.fragmentContainer.id, detailInfoFragment)
        // Every tap pushes one back-stack entry under the same name, so Back pops the detail page
        // and restores the container's previous content. Two quick taps give two entries.
        fragmentTransaction.addToBackStack("DetailInfoFragment")
        // commit schedules the transaction to run later on the main thread instead of applying it
        // at once.
        fragmentTransaction.commit()

    }

    /**
     * Hands each adapter its fixed list of four cards. It depends on initView having created the
     * adapters and on onCreate having built the lists.
     */
    private fun submitData() {
        drinkingWaterAdapter.submitList(listDrinkWater)
        waterFastingAdapter.submitList(listWaterFasting)
        beautyHealthAdapter.submitList(listBeautyHeath)
    }
    /**
     * Runs each time the view is torn down, including when this fragment's view is destroyed while
     * the fragment itself lives on. onResume requests an ad again for the rebuilt view.
     */
    override fun onDestroyView() {
        // Calls destroy on the native ad view before super.onDestroyView, while the binding's
        // views can still be reached.
        binding?.nativeAdMediumViewInfo?.destroy()
        super.onDestroyView()
    }

}
