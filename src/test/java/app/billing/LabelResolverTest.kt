package app.billing

import app.ticker.LabelChip
import app.ticker.LabelChipGroups
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import model.Category
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LabelResolverTest {
    private val emitted = mutableListOf<Any?>()
    private val store = CardRangeStore()

    private fun resolve(variant: Int, value: Any?) = runBlocking {
        LabelResolver(FlowCollector { emitted.add(it) }, CategoryViewModel(store), variant).emit(value)
    }

    @Test
    fun typedNumberIsTrackedBeforeItIsPassedOn() {
        resolve(0, "4000 05")
        assertEquals(listOf("4000 05"), emitted)
        assertEquals(Category.Visa, store.config!!.settings.category)
        resolve(0, "40")
        assertNull(store.config)
    }

    @Test
    fun brandComesFromTheKnownRangeFirstThenFromTheNumber() {
        resolve(1, "37")
        store.config = CardRange(CardRangeSettings(Category.Discover))
        resolve(1, "37")
        assertEquals(listOf(Category.AmericanExpress, Category.Discover), emitted)
    }

    @Test
    fun possibleBrandsShowThreeChipsThenTheRestInTurn() {
        resolve(2, "")
        val groups = emitted.single() as LabelChipGroups
        assertEquals(listOf("Visa", "Mastercard", "American Express"), groups.shown.map { it.title })
        assertEquals(4, groups.cycled.size)
        store.config = CardRange(CardRangeSettings(Category.JCB))
        resolve(2, "")
        assertEquals(LabelChip("JCB"), emitted.last())
    }
}
