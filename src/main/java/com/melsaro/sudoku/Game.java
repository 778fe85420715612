/*
 * Generates a puzzle: a 5x5 grid of playing cards in which each of the five rows and five columns
 * is scored as a poker hand, and some cards are then taken off the grid. The constructor builds
 * the 52-card deck, the index pools and three grids, then calls newGame, which runs populate. In
 * populate, populateCheat plants a straight or flush along one line, and populateCheatSecond
 * crosses it with a four of a kind, full house or three of a kind. The other sixteen cells are
 * dealt repeatedly until getGridHandValuesTotals reaches 34; the grid is then transposed, every
 * line's strength is recorded, and removeCards moves cards off. Each step resets and reuses the
 * shared deck lists, pools and grids, so the steps must run in this order.
 */
package com.melsaro.sudoku;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Grid cells are reached as cardsGridList.get(outer).get(inner). getCard, setCard and the Col
 * strength methods treat the outer index as the column; the Row methods walk the inner index
 * across all outer lists.
 */
public class Game {

    /**
     * Cards carry 1-based ranks 1 to 13 and suits 1 to 4. getHandStrengthInt treats rank 1 as the
     * ace.
     */
    private final int numberOfRanks = 13, numberOfSuits = 4;

    ArrayList<MyCard>[] gridHands = new ArrayList[10];

    /**
     * cards is the deck still to deal from and cardsUsed holds the cards placed on the grid.
     * cardsUsedAfterCheat keeps the nine planted cards, and cardsOffGrid holds the cards
     * removeCards takes off.
     */
    private ArrayList<MyCard> cardsOriginal, cards, cardsUsed, cardsUsedAfterCheat, cardsOffGrid;
    /**
     * Lookup table indexed by 0-based rank and suit, so pool values and rank - 1 / suit - 1 index
     * it directly.
     */
    private MyCard[][] cardsArray;
    /**
     * Working pools of 0-based rank and suit indices. Drawing with remove(index) keeps picks
     * distinct until resetRanks or resetSuits refills them.
     */
    private ArrayList<Integer> ranksOriginal, suitsOriginal, ranks, suits;
    private Random rando;
    private ArrayList<MyCard> hand1, hand2;

    public Game() {
        cardsOriginal = new ArrayList<>();
        cards = new ArrayList<>();
        cards.addAll(cardsOriginal);
        cardsUsed = new ArrayList<>();
        cardsUsedAfterCheat = new ArrayList<>();
        cardsOffGrid = new ArrayList<>();

        cardsArray = new MyCard[numberOfRanks][numberOfSuits];

        ranksOriginal = new ArrayList<>();
        suitsOriginal = new ArrayList<>();

        for (int suit = 1; suit <= numberOfSuits; suit++) {
            for (int rank = 1; rank <= numberOfRanks; rank++) {
                cardsOriginal.add(new MyCard(rank, suit));
                // cardsArray gets its own instances, separate from cardsOriginal, so removing its
                // cards from cards or cardsUsed matches them by equals rather than identity.
                cardsArray[rank - 1][suit - 1] = new MyCard(rank, suit);
            }
        }

        cards.addAll(cardsOriginal);

        for (int rank = 0; rank < numberOfRanks; rank++) {
            ranksOriginal.add(rank);
        }
        for (int suit = 0; suit < numberOfSuits; suit++) {
            suitsOriginal.add(suit);
        }
        ranks = new ArrayList<>();
        ranks.addAll(ranksOriginal);
        suits = new ArrayList<>();
        suits.addAll(suitsOriginal);

        rando = new Random();

        hand1  = new ArrayList<>();
        hand2  = new ArrayList<>();

        gridHandsIntCurrent = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            gridHandsIntCurrent.add(i);
        }

        // Each grid starts as 25 placeholder cards of rank and suit 0. Later code only rewrites
        // these objects in place through setRankAndSuit.
        cardsGridList = new ArrayList<>();
        for (int rowIndex = 0; rowIndex < 5; rowIndex++) {
            List<MyCard> cardRow = new ArrayList<>();
            for (int colIndex = 0; colIndex < 5; colIndex++) {
                cardRow.add(new MyCard(0,0));
            }
            cardsGridList.add(cardRow);
        }
        cardsGridListCopy = new ArrayList<>();
        for (int rowIndex = 0; rowIndex < 5; rowIndex++) {
            List<MyCard> cardRow = new ArrayList<>();
            for (int colIndex = 0; colIndex < 5; colIndex++) {
                cardRow.add(new MyCard(0,0));
            }
            cardsGridListCopy.add(cardRow);
        }
        cardsGridListOff = new ArrayList<>();
        for (int rowIndex = 0; rowIndex < 5; rowIndex++) {
            List<MyCard> cardRow = new ArrayList<>();
            for (int colIndex = 0; colIndex < 5; colIndex++) {
                cardRow.add(new MyCard(0,0));
            }
            cardsGridListOff.add(cardRow);
        }

        handStrengthsColStringOriginal = new String[5];
        handStrengthsRowStringOriginal = new String[5];

        handStrengthsColIntOriginal = new Integer[5];
        handStrengthsRowIntOriginal = new Integer[5];

        // A new instance starts with ten cards taken off.
        newGame(10);
    }

    /**
     * cardsOffCount must be at most 25, because removeCards keeps drawing random non-empty cells
     * until that many are off.
     */
    public void newGame(int cardsOffCount) {
        this.cardsOffCount = cardsOffCount;
        populate();
    }

    public void populate() {

        howManyLoops = 0;
        resetCards();
        resetCardsGrid();
        // Cheat flags are cleared before planting, so the cells populateCheat flags are the only
        // ones the deal loop skips.
        resetCardsGridCheated();
        populateCheat();

        // deal the remaining cells until the grid is strong enough
        do {
            // Each attempt rebuilds the deck as the 43 unplanted cards, shuffled, and fills the 16
            // unflagged cells from its front.
            resetCardsAfterPopulate();
            for (int rowIndex = 0; rowIndex < 5; rowIndex++) {
                for (int colIndex = 0; colIndex < 5; colIndex++) {
                    if (!getCard(colIndex, rowIndex).getCheated()) {
                        MyCard c = cards.remove(0);
                        setCard(colIndex, rowIndex, c.getRank(), c.getSuit());
                        cardsUsed.add(c);
                    }
                }
            }
            // Counts deal attempts for the latest populate.
            howManyLoops++;
        } while (getGridHandValuesTotals() < 34);


        // Transposing moves the straight or flush, planted at inner index _row1, into column
        // _row1, and the crossing hand from outer list _col1 into row _col1.
        spinCardsGrid();

        // Strengths are captured while the grid is full, because after removeCards any line with
        // an empty cell reads as 0 or an empty string.
        for (int i = 0; i < 5; i++) {
            handStrengthsRowStringOriginal[i] = getHandStrengthRowStringCurrent(i);
            handStrengthsColStringOriginal[i] = getHandStrengthColStringCurrent(i);
        }
        for (int i = 0; i < 5; i++) {
            handStrengthsRowIntOriginal[i] = getHandStrengthRowIntCurrent(i);
            handStrengthsColIntOriginal[i] = getHandStrengthColIntCurrent(i);
        }

        removeCards(cardsOffCount);
    }

    /**
     * Retries on cells already emptied. Each removed card is matched to its cardsArray instance
     * through its 1-based rank and suit, dropped from cardsUsed and added to cardsOffGrid, and
     * then the cell is marked empty.
     */
    private void removeCards(int limit) {
        resetCardsOffGrid();
        int _col, _row;
        while (cardsOffGrid.size() < limit) {
            _col = rando.nextInt(5);
            _row = rando.nextInt(5);
            if (!cardsGridList.get(_row).get(_col).getIsEmpty()) {
                MyCard card = cardsGridList.get(_row).get(_col);
                MyCard cardRef = cardsArray[card.getRank() - 1][card.getSuit() - 1];
                cardsUsed.remove(cardRef);
                cardsOffGrid.add(cardRef);
                cardsGridList.get(_row).get(_col).setIsEmpty();
            }
        }
        // After shuffling, card i goes to cardsGridListOff at outer i / 5, inner i % 5. Card 7
        // lands at (1, 2), and with ten cards only outer lists 0 and 1 are filled.
        Collections.shuffle(cardsOffGrid);
        for (int i = 0; i < cardsOffGrid.size(); i++) {
            MyCard c = cardsOffGrid.get(i);
            cardsGridListOff.get(i / 5).get(i % 5).setRankAndSuit(c.getRank(), c.getSuit());
        }

    }

    /**
     * handHow picks a straight flush for 0 (1 in 5), a flush for 1 or 2, and a straight for 3 or
     * 4. Every choice gives five different ranks, which populateCheatSecond relies on.
     */
    public void populateCheat() {

        resetCards();
        resetRanks();
        resetSuits();
        resetCardsGrid();
        hand1.clear();

        int handHow = rando.nextInt(5);
        int ranksStart;

        if (handHow == 0) { //straight flush
            // The pools were just reset, so remove(index) returns a value equal to the index
            // drawn.
            int suit = suits.remove(rando.nextInt(numberOfSuits));
            // The start index is below 10, so the run wraps at most to the ace. Start 9 gives
            // indices 9, 10, 11, 12, 0, which is ranks 10 to 13 plus 1 and scores as a royal
            // flush.
            int cardStart = ranks.remove(rando.nextInt(10));
            for (int i = 0; i < 5; i++) {
                hand1.add(cardsArray[(cardStart + i) % numberOfRanks][suit]);
            }
        } else if (handHow == 1 || handHow == 2) { //flush
            int suit = suits.remove(rando.nextInt(numberOfSuits));
            for (int i = 0; i < 5; i++) {
                // Removing each drawn index from ranks keeps the five flush ranks distinct.
                int rank = ranks.remove(rando.nextInt(ranks.size()));
                hand1.add(cardsArray[rank][suit]);
            }
        } else { //straight
            ranksStart = rando.nextInt(10);
            for (int i = 0; i < 5; i++) {
                // Each card of the straight gets its own random suit index.
                hand1.add(cardsArray[(ranksStart + i) % numberOfRanks][rando.nextInt(numberOfSuits)]);
            }
        }
        // The planted cards leave the deck and join cardsUsed, so later draws cannot repeat them.
        cards.removeAll(hand1);
        cardsUsed.addAll(hand1);
        // _row1 is the inner index for hand1, and _col1 is the outer index of the crossing cell
        // that populateCheatSecond builds on.
        _row1 = rando.nextInt(5);
        _col1 = rando.nextInt(5);
        do {
            _col2 = rando.nextInt(5);
        } while (_col2 == _col1);

        Collections.shuffle(hand1);

        for (int i = 0; i < 5; i++) {
            // hand1 takes every outer index at inner _row1 and is flagged cheated, so neither the
            // deal loop nor populateCheatSecond overwrites it.
            setCard(i, _row1, hand1.get(i).getRank(), hand1.get(i).getSuit(), true);
        }
        populateCheatSecond();
    }

    /**
     * Draws four cards that, together with the hand1 card at (_col1, _row1), make a four of a kind
     * (handHow 0, 1 in 10), full house (1 to 5) or three of a kind (6 to 9). Since every hand1
     * card has a different rank, the other suits of the crossing rank are all still in the deck.
     */
    private void populateCheatSecond() {
        resetRanks();
        resetSuits();
        hand2.clear();
        MyCard cardRef, cardOrig;

        int handHow = rando.nextInt(10);

        // The crossing card's 1-based rank and suit are turned into 0-based pool indices below.
        cardOrig = cardsGridList.get(_col1).get(_row1);
        if (handHow == 0) { // four of a kind
            int rank = cardOrig.getRank() - 1;
            int suit = cardOrig.getSuit() - 1;
            // remove(int) on the fresh pool removes by index, and here the index equals the value,
            // so this drops the crossing card's own suit.
            suits.remove(suit);
            for (int i = 0; i < 3; i++) {
                hand2.add(cardsArray[rank][suits.remove(rando.nextInt(suits.size()))]);
            }
            cards.removeAll(hand2);
            cardsUsed.addAll(hand2);
            // Any card fetched from cards by index is present, so this takes one random remaining
            // card as the fifth.
            do {
                cardRef = cards.get(rando.nextInt(cards.size()));
            } while (!cards.contains(cardRef));
            hand2.add(cardRef);
            cards.remove(cardRef);
            cardsUsed.add(cardRef);
        } else if (handHow >= 1 && handHow <= 5) { // full house
            int rand = rando.nextInt(5);
            int rank = cardOrig.getRank() - 1;
            int suit = cardOrig.getSuit() - 1;
            suits.remove(suit);
            ranks.remove(rank);
            // Each draw removes a random suit until the card is still in the deck. Because hand1
            // holds at most one card of any rank, at most one suit is skipped, and four suits
            // cannot run out for two or three picks.
            if (rand < 3) { // two more of the rank, then a pair of another rank
                for (int i = 0; i < 2; i++) {
                    do {
                        cardRef = cardsArray[rank][suits.remove(rando.nextInt(suits.size()))];
                    } while (!cards.contains(cardRef));
                    hand2.add(cardRef);
                    cards.remove(cardRef);
                    cardsUsed.add(cardRef);
                }
                resetSuits();
                // ranks no longer contains the crossing rank, so this second rank always differs
                // from it.
                rank = ranks.remove(rando.nextInt(ranks.size()));
                for (int i = 0; i < 2; i++) {
                    do {
                        cardRef = cardsArray[rank][suits.remove(rando.nextInt(suits.size()))];
                    } while (!cards.contains(cardRef));
                    hand2.add(cardRef);
                    cards.remove(cardRef);
                    cardsUsed.add(cardRef);
                }
            } else { // one more of the rank, then three of another rank
                do {
                    cardRef = cardsArray[rank][suits.remove(rando.nextInt(suits.size()))];
                } while (!cards.contains(cardRef));
                hand2.add(cardRef);
                cards.remove(cardRef);
                cardsUsed.add(cardRef);
                resetSuits();
                rank = ranks.remove(rando.nextInt(ranks.size()));
                for (int i = 0; i < 3; i++) {
                    do {
                        cardRef = cardsArray[rank][suits.remove(rando.nextInt(suits.size()))];
                    } while (!cards.contains(cardRef));
                    hand2.add(cardRef);
                    cards.remove(cardRef);
                    cardsUsed.add(cardRef);
                }
            }
        } else { // three of a kind
            int rank = cardOrig.getRank() - 1;
            int suit = cardOrig.getSuit() - 1;
            suits.remove(suit);
            ranks.remove(rank);
            int rand = rando.nextInt(5);
            // The two extra cards of the crossing rank need no deck check, since hand1 holds only
            // the crossing card of that rank. The two fillers come from anywhere in the remaining
            // deck.
            if (rand < 3) { // two more of the rank and two random cards
                for (int i = 0; i < 2; i++) {
                    cardRef = cardsArray[rank][suits.remove(rando.nextInt(suits.size()))];
                    hand2.add(cardRef);
                    cards.remove(cardRef);
                    cardsUsed.add(cardRef);
                }
                for (int i = 0; i < 2; i++) {
                    cardRef = cards.remove(rando.nextInt(cards.size()));
                    hand2.add(cardRef);
                    cards.remove(cardRef);
                    cardsUsed.add(cardRef);
                }
            } else { // three of another rank and one random card
                // In this branch the crossing card stays single: three of a new rank, the crossing
                // card and one random card.
                resetSuits();
                rank = ranks.remove(rando.nextInt(ranks.size()));
                for (int i = 0; i < 3; i++) {
                    do {
                        cardRef = cardsArray[rank][suits.remove(rando.nextInt(suits.size()))];
                    } while (!cards.contains(cardRef));
                    hand2.add(cardRef);
                    cards.remove(cardRef);
                    cardsUsed.add(cardRef);
                }
                cardRef = cards.remove(rando.nextInt(cards.size()));
                hand2.add(cardRef);
                cards.remove(cardRef);
                cardsUsed.add(cardRef);
            }
        }
        // Saves all nine planted cards, five from hand1 and four here, so resetCardsAfterPopulate
        // can rebuild the same starting state before every deal attempt.
        cardsUsedAfterCheat.addAll(cardsUsed);

        if (hand2.size() == 0) return;
        Collections.shuffle(hand2);

        // The crossing cell is already flagged, so the four hand2 cards fill the remaining four
        // inner positions of outer list _col1 in order.
        int index = 0;
        for (int i = 0; i < 5; i++) {
            if (!getCard(_col1, i).getCheated()) {
                setCard(_col1, i, hand2.get(index).getRank(), hand2.get(index).getSuit(), true);
                index++;
            }
        }
    }

    /**
     * Copies every cell into cardsGridListCopy, then writes it back so cell (a, b) takes the rank
     * and suit of (b, a).
     */
    private void spinCardsGrid() {
        for (int rowIndex = 0; rowIndex < 5; rowIndex++) {
            for (int colIndex = 0; colIndex < 5; colIndex++) {
                cardsGridListCopy.get(rowIndex).get(colIndex).setRankAndSuit(cardsGridList.get(rowIndex).get(colIndex).getRank(), cardsGridList.get(rowIndex).get(colIndex).getSuit());
            }
        }
        for (int rowIndex = 0; rowIndex < 5; rowIndex++) {
            for (int colIndex = 0; colIndex < 5; colIndex++) {
                cardsGridList.get(rowIndex).get(colIndex).setRankAndSuit(cardsGridListCopy.get(colIndex).get(rowIndex).getRank(), cardsGridListCopy.get(colIndex).get(rowIndex).getSuit());
            }
        }
    }

    public void resetCardsGrid() {
        for (int rowIndex = 0; rowIndex < 5; rowIndex++) {
            for (int colIndex = 0; colIndex < 5; colIndex++) {
                setCard(colIndex, rowIndex,0, 0);
            }
        }
    }

    public void resetCardsOffGrid() {
        cardsOffGrid.clear();
    }

    public void resetCardsGridCheated() {
        for (int rowIndex = 0; rowIndex < 5; rowIndex++) {
            for (int colIndex = 0; colIndex < 5; colIndex++) {
                setCardCheated(colIndex, rowIndex, false);
            }
        }
    }

    /**
     * Gives a full shuffled deck and clears both used lists. Running it after populateCheatSecond
     * would lose the planted-card snapshot.
     */
    public void resetCards() {
        cards.clear();
        cardsUsed.clear();
        cardsUsedAfterCheat.clear();
        cards.addAll(cardsOriginal);
        Collections.shuffle(cards);
    }

    /**
     * Rebuilds the deck as all cards minus the nine planted ones and resets cardsUsed to those
     * nine.
     */
    public void resetCardsAfterPopulate() {
        cards.clear();
        cardsUsed.clear();
        cardsUsed.addAll(cardsUsedAfterCheat);
        cards.addAll(cardsOriginal);
        cards.removeAll(cardsUsedAfterCheat);
        Collections.shuffle(cards);
    }

    private void resetSuits() {
        suits.clear();
        suits.addAll(suitsOriginal);
    }

    private void resetRanks() {
        ranks.clear();
        ranks.addAll(ranksOriginal);
    }

    /**
     * Scores five cards from 10 (royal flush) down to 1 (high card), or 0 for a null or short
     * list. It sorts the caller's list in place and compares neighbouring positions, which assumes
     * the sort leaves ranks ascending so that pairs and runs sit together. The ace counts low in 1
     * to 5 via straight and high only via aceHighStraight.
     */
    public int getHandStrengthInt(ArrayList<MyCard> hand) {

        boolean suited, aceHighStraight, straight;

        if (hand == null || hand.size() < 5) return 0;
        Collections.sort(hand);
        suited = hand.get(0).getSuit() == hand.get(1).getSuit() && hand.get(0).getSuit() == hand.get(2).getSuit() && hand.get(0).getSuit() == hand.get(3).getSuit() && hand.get(0).getSuit() == hand.get(4).getSuit();
        // ace, ten, jack, queen, king
        aceHighStraight = hand.get(0).getRank() == 1 && hand.get(1).getRank() == 10 && hand.get(2).getRank() == 11 && hand.get(3).getRank() == 12 && hand.get(4).getRank() == 13;

        if (suited && aceHighStraight) return 10; //royal flush
        else {
            straight = hand.get(0).getRank() + 1 == hand.get(1).getRank() && hand.get(1).getRank() + 1 == hand.get(2).getRank() &&
                    hand.get(2).getRank() + 1 == hand.get(3).getRank() && hand.get(3).getRank() + 1 == hand.get(4).getRank();

            // Checks run strongest first, so four of a kind is found before a full house and a
            // flush before a straight.
            if (suited && straight) return 9;
                //four of a kind 0,1,2,3 1,2,3,4:
            else if (hand.get(0).getRank() == hand.get(1).getRank() && hand.get(1).getRank() == hand.get(2).getRank() && hand.get(2).getRank() == hand.get(3).getRank() ||
                    hand.get(1).getRank() == hand.get(2).getRank() && hand.get(2).getRank() == hand.get(3).getRank() && hand.get(3).getRank() == hand.get(4).getRank()) return 8;
                //full house 0,1,2 3,4 or 0,1 2,3,4:
            else if (hand.get(0).getRank() == hand.get(1).getRank() && hand.get(1).getRank() == hand.get(2).getRank() && hand.get(3).getRank() == hand.get(4).getRank() ||
                    hand.get(0).getRank() == hand.get(1).getRank() && hand.get(2).getRank() == hand.get(3).getRank() && hand.get(3).getRank() == hand.get(4).getRank()) return 7;
            else if (suited) return 6; //flush
            else if (!aceHighStraight && !straight) {
                //three of a kind 0,1,2 1,2,3 2,3,4:
                if (hand.get(0).getRank() == hand.get(1).getRank() && hand.get(1).getRank() == hand.get(2).getRank() ||
                        hand.get(1).getRank() == hand.get(2).getRank() && hand.get(2).getRank() == hand.get(3).getRank() ||
                        hand.get(2).getRank() == hand.get(3).getRank() && hand.get(3).getRank() == hand.get(4).getRank()) return 4;
                    //two pair 0,1 2,3 OR 0,1 3,4 OR 1,2 3,4:
                else if (hand.get(0).getRank() == hand.get(1).getRank() && hand.get(2).getRank() == hand.get(3).getRank() ||
                        hand.get(0).getRank() == hand.get(1).getRank() && hand.get(3).getRank() == hand.get(4).getRank() ||
                        hand.get(1).getRank() == hand.get(2).getRank() && hand.get(3).getRank() == hand.get(4).getRank()) return 3;
                else if (hand.get(0).getRank() == hand.get(1).getRank() ||
                        hand.get(1).getRank() == hand.get(2).getRank() ||
                        hand.get(2).getRank() == hand.get(3).getRank() ||
                        hand.get(3).getRank() == hand.get(4).getRank()) return 2;
                else return 1;
            }
            // Reached only when an ace-high or plain straight failed every earlier check, for
            // example 3, 4, 5, 6, 7 of mixed suits.
            return 5;
        }
    }

    /**
     * A score of 0 from a null or short hand becomes --.
     */
    public String getHandStrengthString(ArrayList<MyCard> hand) {
        switch (getHandStrengthInt(hand)) {
            case 10:
                return "Royal Flush";
            case 9:
                return "Straight Flush";
            case 8:
                return "Four of a Kind";
            case 7:
                return "Full House";
            case 6:
                return "Flush";
            case 5:
                return "Straight";
            case 4:
                return "Three of a Kind";
            case 3:
                return "Two Pair";
            case 2:
                return "One Pair";
            case 1:
                return "High Card";
            default:
                return "--";
        }
    }

    /**
     * Scores all ten lines: straight or better adds 10, two pair or three of a kind adds 5, one
     * pair adds 1, and a high card or an incomplete line (score 0) subtracts 2, so the total
     * ranges from -20 to 100. For example, two planted lines (20), two two-pair lines (10), four
     * pairs (4) and two high cards (-4) total 30, which is below populate's 34, so the grid is
     * redealt.
     */
    private int getGridHandValuesTotals() {
        int sum = 0;
        for (int i = 0; i < 5; i++) {
            if (getHandStrengthRowIntCurrent(i) >= 5) sum += 10;
            else if (getHandStrengthRowIntCurrent(i) >= 3) sum += 5;
            else if (getHandStrengthRowIntCurrent(i) > 1) sum++;
            else sum -= 2;
        }
        for (int i = 0; i < 5; i++) {
            if (getHandStrengthColIntCurrent(i) >= 5) sum += 10;
            else if (getHandStrengthColIntCurrent(i) >= 3) sum += 5;
            else if (getHandStrengthColIntCurrent(i) > 1) sum++;
            else sum -= 2;
        }
        return sum;
    }

    /**
     * cardsGridList is the playing grid, cardsGridListCopy is scratch space for spinCardsGrid, and
     * cardsGridListOff holds the removed cards packed five per outer list.
     */
    public List<List<MyCard>> cardsGridList, cardsGridListCopy, cardsGridListOff;
    public int howManyLoops;
    private int cardsOffCount;
    /**
     * _row1 and _col1 locate the cell shared by both planted hands.
     */
    private int _row1, _col1, _col2;
    private ArrayList<Integer> gridHandsIntCurrent;
    /**
     * The strength of each line in the full grid, recorded by populate before cards are removed.
     */
    private String[] handStrengthsColStringOriginal, handStrengthsRowStringOriginal;
    private Integer[] handStrengthsColIntOriginal, handStrengthsRowIntOriginal;
    public int getHandStrengthsColIntOriginal(int index) { return handStrengthsColIntOriginal[index];}
    public int getHandStrengthsRowIntOriginal(int index) { return handStrengthsRowIntOriginal[index];}
    public String getHandStrengthsColStringOriginal(int index) { return handStrengthsColStringOriginal[index];}
    public String getHandStrengthsRowStringOriginal(int index) { return handStrengthsRowStringOriginal[index];}

    /**
     * Collects outer list col into a fresh list, so the sort in getHandStrengthInt reorders only
     * that copy and not the grid. It returns an empty string as soon as any cell is empty.
     */
    public String getHandStrengthColStringCurrent(int col) {
        ArrayList<MyCard> hand = new ArrayList<>();
        MyCard card;
        for (int j = 0; j < 5; j++) {
            card = cardsGridList.get(col).get(j);
            if (card.getIsEmpty()) return "";
            hand.add(card);
        }
        return getHandStrengthString(hand);
    }
    /**
     * Row i takes inner index row from each of the five outer lists.
     */
    public String getHandStrengthRowStringCurrent(int row) {
        ArrayList<MyCard> hand = new ArrayList<>();
        MyCard card;
        for (int i = 0; i < 5; i++) {
            card = cardsGridList.get(i).get(row);
            if (card.getIsEmpty()) return "";
            hand.add(card);
        }
        return getHandStrengthString(hand);
    }
    /**
     * Same walk as the string version, but an empty cell gives 0.
     */
    public int getHandStrengthColIntCurrent(int col) {
        ArrayList<MyCard> hand = new ArrayList<>();
        MyCard card;
        for (int j = 0; j < 5; j++) {
            card = cardsGridList.get(col).get(j);
            if (card.getIsEmpty()) return 0;
            hand.add(card);
        }
        return getHandStrengthInt(hand);
    }
    public int getHandStrengthRowIntCurrent(int row) {
        ArrayList<MyCard> hand = new ArrayList<>();
        MyCard card;
        for (int i = 0; i < 5; i++) {
            card = cardsGridList.get(i).get(row);
            if (card.getIsEmpty()) return 0;
            hand.add(card);
        }
        return getHandStrengthInt(hand);
    }


    public int getCardsOffCount() {
        return cardsOffCount;
    }

    /**
     * col is the outer index and row the inner one.
     */
    public MyCard getCard(int col, int row) {
        return cardsGridList.get(col).get(row);
    }

    /**
     * Indexes the off-grid cards in their shuffled order.
     */
    public MyCard getCardOff(int i) {
        return cardsOffGrid.get(i);
    }

    public void setCard(int col, int row, int r, int s) {
        cardsGridList.get(col).get(row).setRankAndSuit(r, s);
    }
    /**
     * Also sets the cheated flag, which the deal loop and populateCheatSecond read to skip planted
     * cells.
     */
    public void setCard(int col, int row, int r, int s, boolean ch) {
        cardsGridList.get(col).get(row).setRankAndSuit(r, s, ch);
    }
    public void setCardCheated(int col, int row, boolean ch) { cardsGridList.get(col).get(row).setCheated(ch);}
}
