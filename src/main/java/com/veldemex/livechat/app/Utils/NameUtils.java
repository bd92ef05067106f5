/*
 * Builds a random display name by picking one constant from each of two enums, first name then
 * last name, joined by one space, e.g. "Mary Lopez". The enums serve only as fixed pools: values()
 * lists the constants, and string concatenation uses each constant's name, so the spelling in the
 * source is the output. Each pick is uniform and independent of the other, so the same pair can
 * come up again on later calls.
 */
package com.veldemex.livechat.app.Utils;

import java.util.Random;

public class NameUtils {
    /**
     * A fresh Random is created on each call. nextInt(n) returns 0 to n-1, which is always a valid
     * index, so adding or removing constants needs no change here.
     */
    public static String getRandomName() {
        Random rand = new Random();
        return firstName.values()[rand.nextInt(firstName.values().length)] + " " + lastName.values()[rand.nextInt(lastName.values().length)];
    }


    /**
     * Entries must be legal Java identifiers, so a name with a space, hyphen or apostrophe cannot
     * be added. Listing a name twice is a compile error, which keeps the draw uniform over
     * distinct names.
     */
    public enum firstName {Michael, James, John, David, Robert, William, Christopher, Mary, Joseph, Daniel, Matthew, Richard, Thomas, Jennifer, Charles, Anthony, Joshua, Elizabeth, Andrew, Mark, Linda,
        Steven, Patricia, Kevin, Brian, Jessica, Jason, Ryan, Timothy, Jacob, Susan, Sarah, Lisa, Barbara, Ashley, Nicholas, Jeffrey, Paul, Karen, Jonathan, Eric, Kenneth, Emily, Kimberly, Michelle,
        Justin, Amanda, Brandon, Melissa, Benjamin, Stephanie, Ronald, Donald, Sandra, Scott, Alexander, Nancy, Stephen, Rebecca, Amy, Gary, Deborah, Samuel, Laura, Angela, Donna, Edward, Cynthia, Tyler,
        Gregory, Samantha, Nicole, George, Aaron, Patrick, Sharon, Emma, Carol, Adam, Nathan, Zachary, Larry, Kathleen, Jose, Olivia, Jordan, Kelly, Rachel, Brenda, Heather, Pamela, Margaret, Katherine
        , Noah, Kyle, Debra, Christine, Maria, Lauren, Ethan, Victoria, Julie, Christian, Christina, Anna, Hannah, Megan, Taylor, Dennis, Jeremy, Andrea, Austin, Dylan, Jack, Madison, Diane, Alexis,
        Douglas, Sean, Logan, Peter, Abigail, Sophia, Terry, Catherine, Isabella, Jerry, Janet, Gabriel, Raymond, Carolyn, Henry, Cheryl, Amber, Danielle, Bryan, Frank, Sara, Brittany, Betty, Natalie,
        Keith, Teresa, Elijah, Jacqueline, Angel, Kayla, Jamie, Jesse, Denise, Tiffany, Shannon, Shirley, Cameron, Mason, Juan, Kathryn, Ava, Crystal, Erin, Shawn, Julia, Liam, Diana, Lori, Alyssa,
        Allison, Caleb, Grace, Tammy, Lucas, Evelyn, Judith, Charlotte, Luke, Leslie, Robin, Joyce, Isaac, Cody, Travis, Mia, Tracy, Bradley, Janice, Kathy, Evan, Alan, Randy, Jackson, Judy, Theresa,
        Carlos, Courtney, Dorothy, Roger, Luis, Ann, Hunter, Tina, Jayden, Adrian, Dawn, Brianna, Vincent, Bruce, Morgan, Jasmine, Alex, Vanessa, Todd, Craig, Aiden, Nathaniel, Melanie, Joan, Ian,
        Gloria, Valerie, Martha, Virginia, Victor, Wendy, Alexandra, Chloe, Carl, Isaiah, Joel, Phillip, Monica, April, Cindy, Lawrence, Beverly, Ruth, Gerald, Connor, Antonio, Paula, Julian, Leah, Riley,
        Erica, Chad, Derek, Johnny, Helen, Walter, Danny, Amelia, Marcus, Dana, Avery, Ella, Jesus, Willie, Alicia, Philip, Bonnie, Alice, Kristen, Russell, Marilyn, Jane, Owen, Jeremiah, Arthur, Audrey,
        Wayne, Joe, Jean, Martin, Billy, Connie, Michele, Oliver, Lillian, Dustin, Rose, Jeffery, Jared, Carter, Katie, Sebastian, Blake, Sheila, Brooke, Sherry, Anne, Jimmy, Caroline, Wyatt, Holly,
        Bobby, Tony, Rodney, Wesley, Ricky, Jill, Kim}

    ;

    /**
     * Surname pool for the second half of the name. The same identifier rules apply, and its size
     * does not depend on the first-name pool.
     */
    public enum lastName {Smith, Johnson, Williams, Brown, Jones, Garcia, Miller, Davis, Rodriguez, Martinez, Hernandez, Lopez, Gonzales
            , Wilson, Anderson, Moore, Lee, Perez, Thompson, White, Harris, Sanchez, Clark, Ramirez, Lewis, Robinson, Walker, Young, Allen, King, Wright,
            Torres, Nguyen, Hill, Flores, Green, Adams, Nelson, Baker, Hall, Rivera, Campbell, Mitchell, Roberts, Gomez, Phillips, Evans, Turner, Diaz, Parker, Cruz, Edwards,
            Collins, Reyes, Stewart, Morris, Morales, Murphy, Cook, Rogers, Gutierrez, Ortiz, Cooper, Peterson, Bailey, Reed, Howard, Ramos, Cox, Ward, Richardson, Watson,
            Brooks, Chavez, Wood, Bennet, Gray, Mendoza, Ruiz, Hughes, Price, Alvarez, Castillo, Sanders, Patel, Myers, Long, Ross, Foster, Jimenez};

}
